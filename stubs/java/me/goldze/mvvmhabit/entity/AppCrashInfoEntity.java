package me.goldze.mvvmhabit.entity;

/**
 * Stand-in for the MVVMHabit framework (not served by any registry): what is known about an app
 * crash: the error details carried by the error screen's intent, plus the app/user details the
 * app fills in afterwards.
 */
public class AppCrashInfoEntity {
    private String errorDetails;
    private String applicationId;
    private String userPhone;
    private String webApiUrl;

    public String getErrorDetails() {
        return errorDetails;
    }

    public void setErrorDetails(String errorDetails) {
        this.errorDetails = errorDetails;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getWebApiUrl() {
        return webApiUrl;
    }

    public void setWebApiUrl(String webApiUrl) {
        this.webApiUrl = webApiUrl;
    }
}
