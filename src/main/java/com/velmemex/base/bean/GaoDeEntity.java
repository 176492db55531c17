/*
 * Holds one location result: coordinates plus the administrative and street parts of the address,
 * each behind a plain getter and setter.
 */
package com.velmemex.base.bean;

import java.io.Serializable;

/**
 * 定位结果（高德坐标系）
 */
public class GaoDeEntity implements Serializable {
    /**
     * Doubles that default to 0.0. An unset position reads the same as the point 0,0.
     */
    private double Latitude;
    private double Longitude;
    /**
     * Text fields are null until set, so callers building an address must allow for gaps.
     */
    private String Province;
    private String City;
    private String CityCode;
    private String District;
    private String AdCode;
    private String Address;
    private String Street;
    private String StreetNum;
    private String Road;
    private String PoiName;

    public double getLatitude() {
        return Latitude;
    }

    public void setLatitude(double latitude) {
        Latitude = latitude;
    }

    public double getLongitude() {
        return Longitude;
    }

    public void setLongitude(double longitude) {
        Longitude = longitude;
    }

    public String getProvince() {
        return Province;
    }

    public void setProvince(String province) {
        Province = province;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        City = city;
    }

    public String getCityCode() {
        return CityCode;
    }

    public void setCityCode(String cityCode) {
        CityCode = cityCode;
    }

    public String getDistrict() {
        return District;
    }

    public void setDistrict(String district) {
        District = district;
    }

    public String getAdCode() {
        return AdCode;
    }

    public void setAdCode(String adCode) {
        AdCode = adCode;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getStreet() {
        return Street;
    }

    public void setStreet(String street) {
        Street = street;
    }

    public String getStreetNum() {
        return StreetNum;
    }

    public void setStreetNum(String streetNum) {
        StreetNum = streetNum;
    }

    public String getRoad() {
        return Road;
    }

    public void setRoad(String road) {
        Road = road;
    }

    public String getPoiName() {
        return PoiName;
    }

    public void setPoiName(String poiName) {
        PoiName = poiName;
    }
}
