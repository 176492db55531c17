/*
 * Request body for a password change: the token through BaseRequest and the old and new password
 * strings.
 */
package com.velmemex.user.request;

import com.velmemex.base.base.BaseRequest;

/**
 * Body of Setting/UpdatePassword; both passwords travel as MD5 strings.
 */
public class ChangePasswordRequest extends BaseRequest {

    private String OldPassword;
    private String NewPassword;

    /**
     * Both values are stored exactly as given, with no hashing here, so the caller must already
     * pass the MD5 forms the server expects.
     */
    public ChangePasswordRequest(String token, String oldPassword, String newPassword) {
        super(token);
        OldPassword = oldPassword;
        NewPassword = newPassword;
    }

    public String getOldPassword() {
        return OldPassword;
    }

    public void setOldPassword(String oldPassword) {
        OldPassword = oldPassword;
    }

    public String getNewPassword() {
        return NewPassword;
    }

    public void setNewPassword(String newPassword) {
        NewPassword = newPassword;
    }
}
