// Stand-in for Play services' Api.ApiOptions.NoOptions under a readable name; DEFAULT = the instance.
package app.gmsoptions;

public final class ApiSettings {
    public static final ApiSettings DEFAULT = new ApiSettings();
}
