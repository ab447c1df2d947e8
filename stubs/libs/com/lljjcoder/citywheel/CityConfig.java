/*
 * Stand-in for com.lljjcoder.citywheel.CityConfig (the city picker library, which no registry here
 * serves): the province, city and district the picker starts at.
 */
package com.lljjcoder.citywheel;

public class CityConfig {
    private final String province;
    private final String city;
    private final String district;

    private CityConfig(Builder builder) {
        province = builder.province;
        city = builder.city;
        district = builder.district;
    }

    public String getDefaultProvinceName() {
        return province;
    }

    public String getDefaultCityName() {
        return city;
    }

    public String getDefaultDistrict() {
        return district;
    }

    public static class Builder {
        /**
         * Names left unset stay null, so nothing is preselected; the library has default names.
         */
        private String province;
        private String city;
        private String district;

        public Builder province(String province) {
            this.province = province;
            return this;
        }

        public Builder city(String city) {
            this.city = city;
            return this;
        }

        public Builder district(String district) {
            this.district = district;
            return this;
        }

        public CityConfig build() {
            return new CityConfig(this);
        }
    }
}
