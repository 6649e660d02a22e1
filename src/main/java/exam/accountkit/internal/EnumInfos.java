package exam.accountkit.internal;

public final class EnumInfos {
    private EnumInfos() {
    }

    public static Info forEnum(Enum<?> value) {
        return new Info(value);
    }

    /**
     * How an enum constant is written: by its name.
     */
    public static final class Info {
        public final Enum<?> value;

        Info(Enum<?> value) {
            this.value = value;
        }

        /**
         * Uses name(), so renaming a constant changes its written form. toString overrides are
         * ignored.
         */
        public String getSerializedName() {
            return value.name();
        }
    }
}
