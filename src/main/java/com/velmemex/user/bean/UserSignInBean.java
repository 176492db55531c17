package com.velmemex.user.bean;

import java.io.Serializable;

/**
 * Answer of User/GetSignInData and User/GetSignInDataForTop. No screen of the app reads the sign-in
 * record (the Me tab takes its sign-in state from User/GetUserData), so no field is mapped.
 */
public class UserSignInBean implements Serializable {
}
