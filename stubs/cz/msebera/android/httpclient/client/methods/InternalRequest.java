// Stand-in for httpclient's RequestBuilder.InternalRequest (package-private in the served jar, so
// RequestBuilder here cannot reach it): a request without entity for any method name.
package cz.msebera.android.httpclient.client.methods;

class InternalRequest extends HttpRequestBase {
    private final String method;

    InternalRequest(String method) {
        this.method = method;
    }

    @Override
    public String getMethod() {
        return this.method;
    }
}
