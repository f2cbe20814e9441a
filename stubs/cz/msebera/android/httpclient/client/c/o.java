// Stand-in for the obfuscated httpclient RequestBuilder.InternalRequest (client.c.o): a request without entity
// for any method name.
package cz.msebera.android.httpclient.client.c;

class o extends k {
    private final String method;

    o(String method) {
        this.method = method;
    }

    @Override
    public String a() {
        return this.method;
    }
}
