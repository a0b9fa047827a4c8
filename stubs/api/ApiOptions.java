// Stand-in for Play services Api.ApiOptions.NoOptions.
package api;

public class ApiOptions {
    public static final ApiOptions NONE = new ApiOptions();
}
