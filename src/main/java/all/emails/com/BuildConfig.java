package all.emails.com;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
}
