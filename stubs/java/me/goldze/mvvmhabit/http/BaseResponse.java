package me.goldze.mvvmhabit.http;

import com.google.gson.annotations.SerializedName;

/**
 * Stand-in for the MVVMHabit framework (not served by any registry): the server's reply envelope
 * as the app reads it: a success flag ({@link #isMsg()}), a result code, a message and the payload
 * ({@link #getInfo()}). The server writes PascalCase names (IsMsg, ResultCode, Message, Info); the
 * camelCase spellings are accepted too.
 *
 * @param <T> type of the payload
 */
public class BaseResponse<T> {
    @SerializedName(value = "IsMsg", alternate = {"isMsg", "Msg", "msg"})
    private boolean msg;
    @SerializedName(value = "ResultCode", alternate = {"resultCode"})
    private int resultCode;
    @SerializedName(value = "Message", alternate = {"message"})
    private String message;
    @SerializedName(value = "Info", alternate = {"info"})
    private T info;

    /** True when the server handled the request successfully. */
    public boolean isMsg() {
        return msg;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getMessage() {
        return message;
    }

    public T getInfo() {
        return info;
    }
}
