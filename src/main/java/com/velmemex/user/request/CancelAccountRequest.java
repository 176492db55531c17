/*
 * Request body that carries the token and training id through BaseRequest, plus the asking app's
 * package name.
 */
package com.velmemex.user.request;

import com.velmemex.base.base.BaseRequest;

/**
 * Body of Account/CloseUser: the token and training id of the account to close and the package
 * name of the app that asks.
 */
public class CancelAccountRequest extends BaseRequest {

    private String PackageName;

    public CancelAccountRequest(String token, int trainingId, String packageName) {
        // The token goes to the base constructor and the training id goes through the inherited
        // setter, so all three values are set when the object is built.
        super(token);
        setTrainingId(trainingId);
        PackageName = packageName;
    }

    public String getPackageName() {
        return PackageName;
    }

    public void setPackageName(String packageName) {
        PackageName = packageName;
    }
}
