/*
 * Holds a URI as five immutable parts and turns them into text in two ways. urlEncoded builds the
 * percent-encoded form that is used for encoding, comparing and validation. toString and format
 * build the same text with the password hidden. Both go through build, which adds each non-NIL
 * part with its separator and encodes query and fragment through percentEncode, which URIPath also
 * uses for the path. The checking constructor validates only after all fields are set, because
 * isValid reads them through urlEncoded. BaseType parses text with java.net.URI, lets subclasses
 * adjust the text, authority and path through three hooks, and hands the parts to create.
 */
package ln.base_data.uri;

import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

import ln.base_data.AbstractDataType;
import ln.base_data.AbstractSortableData;
import ln.base_data.InvalidDataException;
import ln.base_data.ParameterCategory;
import ln.base_data.locale.DataFormatContext;
import ln.base_data.text.CharBuffer;
import ln.base_data.text.Text;
import ln.base_data.text.URIScheme;
import ln.base_data.text.VarChar;
import ln.base_encode.DecodingException;

/**
 * A URI of five parts: scheme, authority, path, query and fragment. Query and fragment are held
 * in their URL form, the path unencoded. Subclasses only add their type.
 */
public abstract class AbstractURI<T extends AbstractURI> extends AbstractSortableData<T> implements URIData<T> {

    private static final long serialVersionUID = -4153164410870768711L;

    /**
     * Upper-case hex digits indexed by a nibble from 0 to 15, giving the two digits written after
     * '%'.
     */
    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    private final URIScheme scheme;
    private final URIAuthority authority;
    private final URIPath path;
    private final VarChar query;
    private final VarChar fragment;

    /**
     * The NIL value: every part is NIL.
     */
    AbstractURI() {
        super(NIL_INSTANCE);
        this.scheme = URIScheme.NIL;
        this.authority = URIAuthority.NIL;
        this.path = URIPath.NIL;
        this.query = VarChar.NIL;
        this.fragment = VarChar.NIL;
    }

    /**
     * Takes the parts unchecked.
     */
    AbstractURI(URIScheme scheme, URIAuthority authority, URIPath path, VarChar query, VarChar fragment) {
        // isValid is never called here, so none of the rules on scheme, authority and path are
        // enforced for values built this way.
        this.scheme = scheme;
        this.authority = authority;
        this.path = path;
        this.query = query;
        this.fragment = fragment;
    }

    /**
     * Checks the parts: a scheme is required, and an authority or a path; with an authority the
     * path must be absolute; the whole must form a URI.
     */
    AbstractURI(URIScheme scheme, URIAuthority authority, URIPath path, VarChar query, VarChar fragment,
                ValidationStrategy validationStrategy) throws InvalidDataException {
        super(validationStrategy);
        this.scheme = scheme;
        this.authority = authority;
        this.path = path;
        this.query = query;
        this.fragment = fragment;
        // Must follow the assignments, since isValid reads the fields through urlEncoded; for
        // example scheme "http", an authority and path "a" fail, because "a" does not start with
        // '/'.
        if (!isValid()) throw InvalidDataException.illegalArguments(scheme, authority, path, query, fragment);
    }

    private boolean isValid() {
        if (scheme.isNIL()) return false;
        // A scheme alone, with neither authority nor path, is rejected.
        if (authority.isNIL() && path.isNIL()) return false;
        // build adds no separator between authority and path, so a relative path would be written
        // directly after the authority text.
        if (!authority.isNIL() && !path.isNIL() && !path.stringValue().startsWith("/")) return false;
        try {
            // The parsed object is dropped; java.net.URI serves only as a syntax check of the
            // built text, and a URISyntaxException means invalid.
            new java.net.URI(urlEncoded());
            return true;
        } catch (URISyntaxException e) {
            return false;
        }
    }

    @Override
    public URIScheme getScheme() {
        return scheme;
    }

    @Override
    public URIAuthority getAuthority() {
        return authority;
    }

    @Override
    public URIPath getPath() {
        return path;
    }

    @Override
    public VarChar getQuery() {
        return query;
    }

    @Override
    public VarChar getFragment() {
        return fragment;
    }

    /**
     * scheme ":" "//" authority path "?" query "#" fragment, with NIL parts left out and the user,
     * password and path percent-encoded; "" for NIL.
     */
    @Override
    public String urlEncoded() {
        // NIL yields "" instead of whatever build would produce from the NIL parts.
        return isNIL() ? "" : build(false);
    }

    /**
     * With hidePassword the authority is written as "//" plus its toStringNotNIL text, the form
     * toString and format use; otherwise the authority appends its own encoded form to the buffer.
     */
    private String build(boolean hidePassword) {
        CharBuffer b = new CharBuffer();
        if (!scheme.isNIL()) {
            b.append(scheme.stringValue());
            b.append(':');
        }
        if (!authority.isNIL()) {
            if (hidePassword) {
                b.append("//");
                b.append(authority.toStringNotNIL());
            } else {
                authority.urlEncoded(b);
            }
        }
        // The path follows the authority with no separator; an absolute path supplies the '/'.
        if (!path.isNIL()) b.append(path.urlEncoded());
        if (!query.isNIL()) {
            b.append('?');
            // '%' stays literal because the query is already held in URL form, so "a%20b" is kept
            // as it is instead of being encoded twice, while a raw space still becomes "%20".
            b.append(percentEncode(query.stringValue(), "/:@?%"));
        }
        if (!fragment.isNIL()) {
            b.append('#');
            // The fragment gets the same character set as the query, for the same reason.
            b.append(percentEncode(fragment.stringValue(), "/:@?%"));
        }
        return b.toString();
    }

    /**
     * Percent-encodes the UTF-8 bytes of every character that is neither unreserved, a
     * sub-delimiter nor in extraAllowed.
     */
    static String percentEncode(String text, String extraAllowed) {
        StringBuilder b = new StringBuilder(text.length());
        // Works on UTF-8 bytes, so a non-ASCII character becomes one %XX escape per byte; a
        // two-byte character gives two escapes.
        for (byte x : text.getBytes(StandardCharsets.UTF_8)) {
            // Masking with 0xFF turns the negative bytes of multi-byte characters into 128 to 255,
            // so c >> 4 stays within HEX.
            char c = (char) (x & 0xFF);
            // The c < 0x80 test keeps Character.isLetterOrDigit from passing bytes such as 0xE9 as
            // Latin-1 letters; only ASCII letters and digits stay literal.
            if (c < 0x80 && (Character.isLetterOrDigit(c) || "-._~!$&'()*+,;=".indexOf(c) >= 0 || extraAllowed.indexOf(c) >= 0)) {
                b.append(c);
            } else {
                // Example: a space, 0x20, gives HEX[2] and HEX[0], so "%20".
                b.append('%').append(HEX[c >> 4]).append(HEX[c & 0xF]);
            }
        }
        return b.toString();
    }

    @Override
    protected String toStringNotNIL() {
        // The password is shown hidden.
        return build(true);
    }

    @Override
    protected Text formatNotNIL(DataFormatContext context) {
        // As in toString, the password is shown hidden.
        return Text.valueOf(build(true));
    }

    @Override
    protected int compareToNotNIL(T o, DataFormatContext context) {
        // Compares the whole encoded texts in the context's natural-language order rather than
        // part by part.
        return context.compareNaturalLanguageText(urlEncoded(), o.urlEncoded());
    }

    @Override
    protected boolean equalsNotNIL(T o) {
        // The assignment is needed to reach the private fields, which are not accessible through
        // the type variable T.
        AbstractURI<?> other = o;
        return scheme.equals(other.scheme)
                && authority.equals(other.authority)
                && path.equals(other.path)
                && query.equals(other.query)
                && fragment.equals(other.fragment);
    }

    @Override
    protected int hashCodeNotNIL() {
        // Starts from 31 plus the scheme's hash, then takes 31 * result plus each next part in
        // order, so equal parts give equal hashes.
        int result = 31 + scheme.hashCode();
        result = 31 * result + authority.hashCode();
        result = 31 * result + path.hashCode();
        result = 31 * result + query.hashCode();
        result = 31 * result + fragment.hashCode();
        return result;
    }

    /**
     * Encodes a URI as {@link #urlEncoded()} and decodes a text through the hooks enhanceURI,
     * getAuthority and getPath, then builds the value with create.
     */
    public static abstract class BaseType<T extends AbstractURI> extends AbstractDataType<T> {

        BaseType(int typeID, T nil) {
            super(typeID, nil, ParameterCategory.NONE);
        }

        /**
         * Builds the value from the decoded or converted parts.
         */
        abstract T create(URIScheme scheme, URIAuthority authority, URIPath path, VarChar query, VarChar fragment) throws InvalidDataException;

        /**
         * The authority text to use ("" or null for none); by default the one of the text.
         */
        protected String getAuthority(String authority) {
            return authority;
        }

        /**
         * The unencoded path to use (null for none); for an opaque URI such as "ln:cp/a" it is the
         * scheme-specific part. By default the one of the text.
         */
        protected String getPath(String path, boolean opaque) {
            return path;
        }

        /**
         * Completes the text before it is parsed; by default it is kept.
         */
        protected String enhanceURI(String uri) {
            return uri;
        }

        @Override
        protected String encodeNotNIL(T value) {
            return value.urlEncoded();
        }

        @Override
        protected T decodeNotNIL(String encodedValue) throws DecodingException, InvalidDataException {
            final java.net.URI uri;
            try {
                // enhanceURI runs before parsing, so a subclass can complete short forms; a syntax
                // error still reports the original text.
                uri = new java.net.URI(enhanceURI(encodedValue));
            } catch (URISyntaxException e) {
                throw DecodingException.notDecodable(encodedValue, e);
            }
            final URIScheme scheme = uri.getScheme() == null ? URIScheme.NIL
                    : URIScheme.TYPE.decode(uri.getScheme().toLowerCase(Locale.ROOT));
            // An absent authority reaches the hook as "", never null; the hook may return null or
            // "" to leave the authority NIL.
            final String authorityText = getAuthority(uri.getAuthority() == null ? "" : uri.getAuthority());
            final URIAuthority authority = authorityText == null || authorityText.isEmpty() ? URIAuthority.NIL
                    : URIAuthority.TYPE.decode(authorityText);
            // For an opaque URI getPath gives null, so the hook gets the scheme-specific part
            // instead, e.g. "cp/a" for "ln:cp/a".
            final String pathText = uri.isOpaque() ? getPath(uri.getSchemeSpecificPart(), true)
                    : getPath(uri.getPath() == null ? "" : uri.getPath(), false);
            // getPath returns decoded text, matching URIPath's unencoded storage; an empty
            // non-opaque path becomes NIL through valueOf.
            final URIPath path = pathText == null ? URIPath.NIL : URIPath.valueOf(pathText);
            // Query and fragment stay raw, in URL form, which build writes back unchanged because
            // it leaves '%' literal.
            final VarChar query = uri.getRawQuery() == null ? VarChar.NIL : VarChar.valueOf(uri.getRawQuery());
            final VarChar fragment = uri.getRawFragment() == null ? VarChar.NIL : VarChar.valueOf(uri.getRawFragment());
            // create picks the concrete type; its InvalidDataException propagates to the caller.
            return create(scheme, authority, path, query, fragment);
        }
    }

}
