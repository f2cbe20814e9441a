// Stand-in for the obfuscated httpclient HTTP constants (f.d): the default content charset of the served HTTP.
package cz.msebera.android.httpclient.f;

import cz.msebera.android.httpclient.protocol.HTTP;

public final class d {
    public static final java.nio.charset.Charset a = HTTP.DEF_CONTENT_CHARSET;
}
