/*
 * Holds the unencoded text of a URI path and compares, hashes and encodes it as that text. valueOf
 * builds it from segments or from a string and maps the empty text to the shared NIL instance.
 * urlEncoded gives the percent-encoded form that AbstractURI writes after the authority. The
 * nested Type encodes the plain text itself and decodes it again through valueOf.
 */
package ln.base_data.uri;

import ln.base_data.AbstractDataType;
import ln.base_data.AbstractSortableData;
import ln.base_data.DataType;
import ln.base_data.ParameterCategory;
import ln.base_data.i18n.UIName;
import ln.base_data.locale.DataFormatContext;
import ln.base_data.text.URIPathSegment;

import org.jetbrains.annotations.NotNull;

/**
 * The path of a URI: its segments joined by '/', held unencoded. A leading empty segment makes the
 * path absolute, e.g. "/tmp/a.txt"; the empty path is NIL.
 */
public final class URIPath extends AbstractSortableData<URIPath> {

    private static final long serialVersionUID = 3790613254426874520L;

    /**
     * NIL must be initialised before TYPE, because the Type constructor reads URIPath.NIL.
     */
    public static final URIPath NIL = new URIPath();
    public static final Type TYPE = new Type();

    /**
     * Joins the segments with '/', e.g. [cp, a, x.txt] gives "cp/a/x.txt"; no segments give NIL.
     */
    @NotNull
    public static URIPath valueOf(@NotNull URIPathSegment... segments) {
        StringBuilder path = new StringBuilder();
        // A '/' goes only between segments, so no leading '/' is added: [a] gives "a".
        for (int i = 0; i < segments.length; i++) {
            if (i > 0) path.append('/');
            path.append(segments[i].stringValue());
        }
        // Routed through valueOf(String) so that zero segments give NIL.
        return valueOf(path.toString());
    }

    /**
     * The unencoded path text; "" gives NIL.
     */
    @NotNull
    static URIPath valueOf(@NotNull String path) {
        // The empty text is never held by a non-NIL instance, which keeps NIL the only value for
        // an empty path.
        return path.isEmpty() ? NIL : new URIPath(path);
    }

    private final String path;

    private URIPath() {
        super(NIL_INSTANCE);
        // NIL holds "" so that stringValue never returns null.
        this.path = "";
    }

    private URIPath(String path) {
        this.path = path;
    }

    /**
     * The unencoded path, segments joined by '/'.
     */
    public String stringValue() {
        return path;
    }

    /**
     * The path with every character outside the RFC 3986 path characters percent-encoded.
     */
    String urlEncoded() {
        // '/', ':' and '@' stay literal on top of percentEncode's set, so "/a b@c" gives
        // "/a%20b@c".
        return AbstractURI.percentEncode(path, "/:@");
    }

    @Override
    public DataType<URIPath> getDataType() {
        return TYPE;
    }

    @Override
    protected int compareToNotNIL(URIPath o, DataFormatContext context) {
        // Ordered as natural-language text in the given context, not by code points.
        return context.compareNaturalLanguageText(path, o.path);
    }

    @Override
    protected boolean equalsNotNIL(URIPath o) {
        return path.equals(o.path);
    }

    @Override
    protected int hashCodeNotNIL() {
        return path.hashCode();
    }

    public static final class Type extends AbstractDataType<URIPath> {
        private Type() {
            super(156, URIPath.NIL, ParameterCategory.NONE);
        }

        @Override
        public UIName getUIName() {
            return UIName.DE("URI-Pfad");
        }

        @Override
        protected String encodeNotNIL(URIPath value) {
            // The encoding is the plain path, and decoding uses valueOf, so any path round-trips.
            return value.path;
        }

        @Override
        protected URIPath decodeNotNIL(String encodedValue) {
            return URIPath.valueOf(encodedValue);
        }
    }

}
