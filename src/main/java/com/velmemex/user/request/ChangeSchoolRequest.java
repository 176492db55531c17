package com.velmemex.user.request;

import com.velmemex.base.base.BaseRequest;

/**
 * Body of Training/SubmitUserChoosedInstitution. Nothing in the app sends it yet, so it carries only
 * what every request carries: the token and the training id of the institution chosen.
 */
public class ChangeSchoolRequest extends BaseRequest {
}
