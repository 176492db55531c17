/*
 * Holds a three-level tree of provinces, each with its cities, each city with its areas, and every
 * level carrying an int id and a String name. The levels are nested static classes, so a city type
 * is written ProvinceBean.ProvinceList.CityList. Getters return the stored list itself rather than
 * a copy, so changes to a returned list show up in the bean. Every list field is null until its
 * setter runs, so callers walking the tree must check each level.
 */
package com.velmemex.user.bean;

import java.io.Serializable;
import java.util.List;

public class ProvinceBean implements Serializable {

    /**
     * Root of the tree; one entry per province, null until setProvinceList is called.
     */
    private List<ProvinceList> ProvinceList;

    public List<ProvinceList> getProvinceList() {
        return ProvinceList;
    }

    public void setProvinceList(List<ProvinceList> ProvinceList) {
        this.ProvinceList = ProvinceList;
    }

    /**
     * Despite its name, each ProvinceList object stands for a single province and owns that
     * province's city list.
     */
    public static class ProvinceList {

        private int ProvinceId;
        private String ProvinceName;
        /**
         * Null until setCityList runs; an empty list and a missing list are different cases for
         * callers.
         */
        private List<CityList> CityList;

        public int getProvinceId() {
            return ProvinceId;
        }

        public void setProvinceId(int ProvinceId) {
            this.ProvinceId = ProvinceId;
        }

        public String getProvinceName() {
            return ProvinceName;
        }

        public void setProvinceName(String ProvinceName) {
            this.ProvinceName = ProvinceName;
        }

        public List<CityList> getCityList() {
            return CityList;
        }

        public void setCityList(List<CityList> CityList) {
            this.CityList = CityList;
        }

        /**
         * Each CityList object is one city; its AreaList children form the bottom level.
         */
        public static class CityList {

            private int CityId;
            private String CityName;
            private List<AreaList> AreaList;

            public int getCityId() {
                return CityId;
            }

            public void setCityId(int CityId) {
                this.CityId = CityId;
            }

            public String getCityName() {
                return CityName;
            }

            public void setCityName(String CityName) {
                this.CityName = CityName;
            }

            public List<AreaList> getAreaList() {
                return AreaList;
            }

            public void setAreaList(List<AreaList> AreaList) {
                this.AreaList = AreaList;
            }

            /**
             * Leaf level with only an id and a name, so the tree stops here.
             */
            public static class AreaList {

                private int AreaId;
                private String AreaName;

                public int getAreaId() {
                    return AreaId;
                }

                public void setAreaId(int AreaId) {
                    this.AreaId = AreaId;
                }

                public String getAreaName() {
                    return AreaName;
                }

                public void setAreaName(String AreaName) {
                    this.AreaName = AreaName;
                }
            }
        }
    }
}
