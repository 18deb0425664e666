package code.with.zuks.sda.church.locator;

public final class BuildConfig {
    public static final String APPLICATION_ID = "code.with.zuks.sda.church.locator";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 32;
    public static final String VERSION_NAME = "13.1.0";
}
