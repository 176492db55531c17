/*
 * Body for saving an address in the points module: recipient name and phone, province, city and
 * area ids, street address and a default flag.
 */
package com.velmemex.user.request;

import com.velmemex.base.base.BaseRequest;

public class PointsSaveAddressRequest extends BaseRequest {


    /**
     * Identifies the address being saved; like the other int ids it reads 0 when never set.
     */
    private int AddressId;


    private String Name;

    /**
     * 手机
     */
    private String Phone;

    /**
     * 省ID
     */
    private int ProvinceId;

    /**
     * 市ID
     */
    private int CityId;

    /**
     * 区ID
     */
    private int AreaId;

    /**
     * 地址
     */
    private String Address;

    /**
     * 是否为默认
     */
    private boolean isDefault;

    public int getAddressId() {
        return AddressId;
    }

    public void setAddressId(int addressId) {
        AddressId = addressId;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public int getProvinceId() {
        return ProvinceId;
    }

    public void setProvinceId(int provinceId) {
        ProvinceId = provinceId;
    }

    public int getCityId() {
        return CityId;
    }

    public void setCityId(int cityId) {
        CityId = cityId;
    }

    public int getAreaId() {
        return AreaId;
    }

    public void setAreaId(int areaId) {
        AreaId = areaId;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    /**
     * The accessors follow the boolean pattern isDefault/setDefault, and the field itself starts
     * lower-case, unlike every other field in this class.
     */
    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }
}
