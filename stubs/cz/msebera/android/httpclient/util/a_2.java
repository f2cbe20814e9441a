// Stand-in for the obfuscated httpclient Args (util.a_2): hands on to the served Args.
package cz.msebera.android.httpclient.util;

public class a_2 {
    public static <T> T a(T argument, String name) {
        return Args.notNull(argument, name);
    }
}
