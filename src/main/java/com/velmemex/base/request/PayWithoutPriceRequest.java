package com.velmemex.base.request;

import com.velmemex.base.base.BaseRequest;

import java.io.Serializable;

/**
 * Serializable payment request that identifies an existing trade by OutTradeNo and an institution
 * ID, with the token handled by BaseRequest and no price fields.
 */
public class PayWithoutPriceRequest extends BaseRequest implements Serializable {

    private String OutTradeNo;
    private int TrainingInstitutionId;

    public int getTrainingInstitutionId() {
        return TrainingInstitutionId;
    }

    public void setTrainingInstitutionId(int trainingInstitutionId) {
        TrainingInstitutionId = trainingInstitutionId;
    }

    public String getOutTradeNo() {
        return OutTradeNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        OutTradeNo = outTradeNo;
    }
}
