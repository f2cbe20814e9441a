// Stand-in for the obfuscated httpclient HttpProtocolParams (params.e): hands on to the served HttpProtocolParams.
package cz.msebera.android.httpclient.params;

import cz.msebera.android.httpclient.ProtocolVersion;

public final class e {
    public static ProtocolVersion b(HttpParams params) {
        return HttpProtocolParams.getVersion(params);
    }
}
