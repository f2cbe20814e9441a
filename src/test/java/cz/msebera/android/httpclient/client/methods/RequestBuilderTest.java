/*
 * Checks RequestBuilder.copy and build. A copy keeps the source's method, URI, protocol version
 * and config, and keeps the very same entity object. Parameters are appended to a GET's query
 * string but become a URL-encoded form body for a POST. The builder's private parameters field is
 * filled through reflection, so these tests depend on that field's name and on its accepting a
 * LinkedList.
 */
package cz.msebera.android.httpclient.client.methods;

import cz.msebera.android.httpclient.HttpEntity;
import cz.msebera.android.httpclient.HttpVersion;
import cz.msebera.android.httpclient.NameValuePair;
import cz.msebera.android.httpclient.client.config.RequestConfig;
import cz.msebera.android.httpclient.entity.StringEntity;
import cz.msebera.android.httpclient.message.BasicNameValuePair;
import cz.msebera.android.httpclient.util.EntityUtils;

import org.junit.Test;

import java.lang.reflect.Field;
import java.net.URI;
import java.util.LinkedList;

import static org.junit.Assert.*;

public class RequestBuilderTest {

    // RequestBuilder has no public way to add parameters: set its parameter list directly.
    private static RequestBuilder withParams(RequestBuilder builder) throws Exception {
        LinkedList<NameValuePair> params = new LinkedList<NameValuePair>();
        params.add(new BasicNameValuePair("a", "1"));
        // The value holds a space so the assertions can see how it is encoded: as + both in the
        // query and in the form body.
        params.add(new BasicNameValuePair("b", "x y"));
        // If the field is renamed, getDeclaredField throws NoSuchFieldException and every case
        // fails here, before anything is built.
        Field parameters = RequestBuilder.class.getDeclaredField("parameters");
        parameters.setAccessible(true);
        parameters.set(builder, params);
        return builder;
    }

    @Test
    public void buildsRequestsFromACopyAndFromParameters() throws Exception {
        InternalEntityEclosingRequest source = new InternalEntityEclosingRequest("PUT");
        source.setURI(URI.create("http://example.com/p?q=1"));
        source.setProtocolVersion(HttpVersion.HTTP_1_0);
        // This header is what makes the copy report expectContinue as true below; the POST built
        // without it reports false.
        source.addHeader("Expect", "100-Continue");
        RequestConfig config = RequestConfig.DEFAULT;
        source.setConfig(config);
        source.setEntity(new StringEntity("body"));
        HttpUriRequest copy = RequestBuilder.copy(source).build();
        assertEquals("PUT", copy.getMethod());
        assertEquals(URI.create("http://example.com/p?q=1"), copy.getURI());
        assertEquals(HttpVersion.HTTP_1_0, copy.getProtocolVersion());
        assertTrue(((HttpEntityEnclosingRequestBase) copy).expectContinue());
        assertSame(config, ((HttpRequestBase) copy).getConfig());
        assertSame(source.getEntity(), ((HttpEntityEnclosingRequestBase) copy).getEntity());

        HttpUriRequest get = withParams(new RequestBuilder("GET").setUri(URI.create("http://example.com/p?q=1"))).build();
        assertFalse(get instanceof HttpEntityEnclosingRequestBase);
        // The new pairs follow the existing q=1 after an &, so the URI's own query is kept rather
        // than replaced.
        assertEquals("http://example.com/p?q=1&a=1&b=x+y", get.getURI().toString());

        HttpUriRequest post = withParams(new RequestBuilder("POST")).build();
        HttpEntity entity = ((HttpEntityEnclosingRequestBase) post).getEntity();
        // No charset was given to the builder, so the form entity is labelled ISO-8859-1.
        assertEquals("application/x-www-form-urlencoded; charset=ISO-8859-1", entity.getContentType().getValue());
        assertEquals("a=1&b=x+y", EntityUtils.toString(entity));
        assertFalse(((HttpEntityEnclosingRequestBase) post).expectContinue());
        // With no URI set, the request line falls back to "/" and the default HTTP/1.1.
        assertEquals("POST / HTTP/1.1", post.getRequestLine().toString());
    }
}
