/*
 * Holds one immutable set of Android device and app-build values and exposes them through
 * RequestConfig's generically named accessors, so that getVersion returns the SDK version,
 * getSource the model, and so on through getIdentifier for the application build. The nested
 * Builder gathers the same twelve values in public mutable fields, and build() copies them into a
 * new instance. equals and hashCode walk the twelve values in the same fixed order, each handling
 * null explicitly. toString prints the values under their Android field names rather than the
 * accessor names.
 */
package exam.accountkit.internal;

/**
 * Every field is final and set only by the constructor, so an instance never changes after it is
 * built.
 */
public final class AndroidClientInfo extends RequestConfig {
    public final Integer sdkVersion;
    public final String model;
    public final String hardware;
    public final String device;
    public final String product;
    public final String osBuild;
    public final String manufacturer;
    public final String fingerprint;
    public final String locale;
    public final String country;
    public final String mccMnc;
    public final String applicationBuild;

    /**
     * Arguments are stored exactly as passed, with no null checks or validation, so any of the
     * twelve values may be null.
     */
    public AndroidClientInfo(Integer sdkVersion, String model, String hardware,
        String device, String product, String osBuild,
        String manufacturer, String fingerprint, String locale,
        String country, String mccMnc, String applicationBuild) {
        this.sdkVersion = sdkVersion;
        this.model = model;
        this.hardware = hardware;
        this.device = device;
        this.product = product;
        this.osBuild = osBuild;
        this.manufacturer = manufacturer;
        this.fingerprint = fingerprint;
        this.locale = locale;
        this.country = country;
        this.mccMnc = mccMnc;
        this.applicationBuild = applicationBuild;
    }

    /**
     * Each accessor returns one field unchanged: the RequestConfig name on the left maps to the
     * Android field on the right, for example getMedium to hardware and getValue to mccMnc.
     */
    @Override
    public Integer getVersion() {
        return this.sdkVersion;
    }

    @Override
    public String getSource() {
        return this.model;
    }

    @Override
    public String getMedium() {
        return this.hardware;
    }

    @Override
    public String getLabel() {
        return this.device;
    }

    @Override
    public String getContent() {
        return this.product;
    }

    @Override
    public String getCampaign() {
        return this.osBuild;
    }

    @Override
    public String getCategory() {
        return this.manufacturer;
    }

    @Override
    public String getAction() {
        return this.fingerprint;
    }

    @Override
    public String getTerm() {
        return this.locale;
    }

    @Override
    public String getName() {
        return this.country;
    }

    @Override
    public String getValue() {
        return this.mccMnc;
    }

    @Override
    public String getIdentifier() {
        return  this.applicationBuild;
    }

    @Override
    public boolean equals(Object o) {
        // An identity match returns true at once, without comparing any fields.
        if(o == this) {
            return true;
        } else if(!(o instanceof RequestConfig)) {
            return false;
        } else {
            RequestConfig that = (RequestConfig)o;
            // For each pair, a null field matches only a null accessor result, and otherwise
            // equals decides; the && chain stops at the first mismatch, so a differing sdkVersion
            // returns false before model is read.
            return (this.sdkVersion == null?that.getVersion() == null:this.sdkVersion.equals(that.getVersion())) && (this.model == null?that.getSource() == null:this.model.equals(that.getSource())) && (this.hardware == null?that.getMedium() == null:this.hardware.equals(that.getMedium())) && (this.device == null?that.getLabel() == null:this.device.equals(that.getLabel())) && (this.product == null?that.getContent() == null:this.product.equals(that.getContent())) && (this.osBuild == null?that.getCampaign() == null:this.osBuild.equals(that.getCampaign())) && (this.manufacturer == null?that.getCategory() == null:this.manufacturer.equals(that.getCategory())) && (this.fingerprint == null?that.getAction() == null:this.fingerprint.equals(that.getAction())) && (this.locale == null?that.getTerm() == null:this.locale.equals(that.getTerm())) && (this.country == null?that.getName() == null:this.country.equals(that.getName())) && (this.mccMnc == null?that.getValue() == null:this.mccMnc.equals(that.getValue())) && (this.applicationBuild == null?that.getIdentifier() == null:this.applicationBuild.equals(that.getIdentifier()));
        }
    }

    @Override
    public int hashCode() {
        // The hash starts at 1 and is multiplied by 1000003 before each field is XORed in, so the
        // same values in a different field order give a different hash.
        byte h = 1;
        int h1 = h * 1000003;
        // A null field contributes 0, which keeps hashCode free of null dereferences just as
        // equals is.
        h1 ^= this.sdkVersion == null?0:this.sdkVersion.hashCode();
        h1 *= 1000003;
        h1 ^= this.model == null?0:this.model.hashCode();
        h1 *= 1000003;
        h1 ^= this.hardware == null?0:this.hardware.hashCode();
        h1 *= 1000003;
        h1 ^= this.device == null?0:this.device.hashCode();
        h1 *= 1000003;
        h1 ^= this.product == null?0:this.product.hashCode();
        h1 *= 1000003;
        h1 ^= this.osBuild == null?0:this.osBuild.hashCode();
        h1 *= 1000003;
        h1 ^= this.manufacturer == null?0:this.manufacturer.hashCode();
        h1 *= 1000003;
        h1 ^= this.fingerprint == null?0:this.fingerprint.hashCode();
        h1 *= 1000003;
        h1 ^= this.locale == null?0:this.locale.hashCode();
        h1 *= 1000003;
        h1 ^= this.country == null?0:this.country.hashCode();
        h1 *= 1000003;
        h1 ^= this.mccMnc == null?0:this.mccMnc.hashCode();
        h1 *= 1000003;
        h1 ^= this.applicationBuild == null?0:this.applicationBuild.hashCode();
        // The repeated multiplications overflow and wrap silently under int arithmetic; this
        // changes the value but causes no error.
        return h1;
    }

    @Override
    public String toString() {
        // Null values are printed as the text "null" by string concatenation.
        return "AndroidClientInfo{sdkVersion=" + this.sdkVersion + ", model=" + this.model + ", hardware=" + this.hardware + ", device=" + this.device + ", product=" + this.product + ", osBuild=" + this.osBuild + ", manufacturer=" + this.manufacturer + ", fingerprint=" + this.fingerprint + ", locale=" + this.locale + ", country=" + this.country + ", mccMnc=" + this.mccMnc + ", applicationBuild=" + this.applicationBuild + "}";
    }

    /**
     * Fields left unset stay null. Each setter returns this, typed as RequestConfig.Builder, so
     * calls can be chained in any order.
     */
    public static final class Builder extends RequestConfig.Builder {
        public Integer sdkVersion;
        public String model;
        public String hardware;
        public String device;
        public String product;
        public String osBuild;
        public String manufacturer;
        public String fingerprint;
        public String locale;
        public String country;
        public String mccMnc;
        public String applicationBuild;

        public Builder() {
        }

        @Override
        public RequestConfig.Builder setVersion(Integer sdkVersion) {
            this.sdkVersion = sdkVersion;
            return this;
        }

        @Override
        public RequestConfig.Builder setSource(String model) {
            this.model = model;
            return this;
        }

        @Override
        public RequestConfig.Builder setMedium(String hardware) {
            this.hardware = hardware;
            return this;
        }

        @Override
        public RequestConfig.Builder setLabel(String device) {
            this.device = device;
            return this;
        }

        @Override
        public RequestConfig.Builder setContent(String product) {
            this.product = product;
            return this;
        }

        @Override
        public RequestConfig.Builder setCampaign(String osBuild) {
            this.osBuild = osBuild;
            return this;
        }

        @Override
        public RequestConfig.Builder setCategory(String manufacturer) {
            this.manufacturer = manufacturer;
            return this;
        }

        @Override
        public RequestConfig.Builder setAction(String fingerprint) {
            this.fingerprint = fingerprint;
            return this;
        }

        @Override
        public RequestConfig.Builder setTerm(String locale) {
            this.locale = locale;
            return this;
        }

        @Override
        public RequestConfig.Builder setName(String country) {
            this.country = country;
            return this;
        }

        @Override
        public RequestConfig.Builder setValue(String mccMnc) {
            this.mccMnc = mccMnc;
            return this;
        }

        @Override
        public RequestConfig.Builder setIdentifier(String applicationBuild) {
            this.applicationBuild = applicationBuild;
            return this;
        }

        /**
         * Each call creates a new instance from the current field values, so one builder can
         * produce several objects, and later setter calls do not change objects already built.
         */
        @Override
        public RequestConfig build() {
            return new AndroidClientInfo(this.sdkVersion, this.model, this.hardware, this.device, this.product, this.osBuild, this.manufacturer, this.fingerprint, this.locale, this.country, this.mccMnc, this.applicationBuild);
        }
    }
}
