/*
 * Holds the user's delivery addresses as a serializable bean with one list of nested address
 * entries. Each entry keeps the recipient, phone, province, city and area as both numeric ids and
 * display names, the street address, and two flags. The ids and names are separate fields, so
 * changing one does not update its partner.
 */
package com.velmemex.user.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of Point/AddressList: the user's delivery addresses.
 */
public class PointsAddressListBean implements Serializable {

    private List<AddressList> AddressList;

    public List<AddressList> getAddressList() {
        return AddressList;
    }

    public void setAddressList(List<AddressList> addressList) {
        AddressList = addressList;
    }

    /**
     * One address; IsDefault marks the default one, IsSelect the one chosen for the current order.
     */
    public static class AddressList implements Serializable {

        private int AddressId;
        private String Name;
        private String Phone;
        /**
         * The id and name of each level travel as a pair; code that edits one should set the other
         * too, since the bean never derives a name from an id.
         */
        private int ProvinceId;
        private String ProvinceName;
        private int CityId;
        private String CityName;
        private int AreaId;
        private String AreaName;
        private String Address;
        /**
         * Each entry holds its own flag; making another address the default means clearing it on
         * the old entry too, since the list does not link them.
         */
        private boolean IsDefault;
        private boolean IsSelect;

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

        public String getProvinceName() {
            return ProvinceName;
        }

        public void setProvinceName(String provinceName) {
            ProvinceName = provinceName;
        }

        public int getCityId() {
            return CityId;
        }

        public void setCityId(int cityId) {
            CityId = cityId;
        }

        public String getCityName() {
            return CityName;
        }

        public void setCityName(String cityName) {
            CityName = cityName;
        }

        public int getAreaId() {
            return AreaId;
        }

        public void setAreaId(int areaId) {
            AreaId = areaId;
        }

        public String getAreaName() {
            return AreaName;
        }

        public void setAreaName(String areaName) {
            AreaName = areaName;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String address) {
            Address = address;
        }

        /**
         * The accessors isIsDefault and setIsDefault form the bean property isDefault, while
         * isSelect and setSelect form select, so the two flags are named differently when reached
         * by property name.
         */
        public boolean isIsDefault() {
            return IsDefault;
        }

        public void setIsDefault(boolean isDefault) {
            IsDefault = isDefault;
        }

        public boolean isSelect() {
            return IsSelect;
        }

        public void setSelect(boolean select) {
            IsSelect = select;
        }
    }
}
