// Stand-in for the obfuscated httpclient CloneUtils (client.f.a_2): hands on to the served CloneUtils.
package cz.msebera.android.httpclient.client.f;

import cz.msebera.android.httpclient.client.utils.CloneUtils;

public class a_2 {
    public static <T> T a(T obj) throws CloneNotSupportedException {
        return CloneUtils.cloneObject(obj);
    }
}
