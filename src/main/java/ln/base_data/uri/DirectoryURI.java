/*
 * Represents a directory location as a URI that always has the file scheme and NIL authority,
 * query and fragment, so only the path varies. valueOf maps a NIL path to the shared NIL instance.
 * The nested Type shapes parsed text to fit: it drops authority text, turns an empty path into
 * null and adds a missing scheme prefix. It then rebuilds the value from the path alone.
 */
package ln.base_data.uri;

import ln.base_data.DataType;
import ln.base_data.i18n.UIName;
import ln.base_data.other.Symbol;
import ln.base_data.text.URIScheme;
import ln.base_data.text.VarChar;

import org.jetbrains.annotations.NotNull;

public final class DirectoryURI extends AbstractURI<DirectoryURI> {
    private static final long serialVersionUID = 547125859290005871L;

    @NotNull
    public static DirectoryURI valueOf(URIPath path) {
        return path.isNIL() ? NIL : new DirectoryURI(path);
    }

    public static final DirectoryURI NIL = new DirectoryURI();
    public static final Type TYPE = new Type();

    private DirectoryURI() {
    }

    private DirectoryURI(URIPath path) {
        super(URIScheme.FILE, URIAuthority.NIL, path, VarChar.NIL, VarChar.NIL);
    }

    @Override
    public DataType<DirectoryURI> getDataType() {
        return TYPE;
    }

    public static final class Type extends BaseType<DirectoryURI> {
        private Type() {
            super(170, DirectoryURI.NIL);
        }

        @Override
        public UIName getUIName() {
            return UIName.DE("Verzeichnis");
        }

        @Override
        public Symbol getSymbol() {
            return Symbol.createCascadingSymbol(Symbol.FILE_16, Symbol.SMALL_FOLDER_16);
        }

        @Override
        DirectoryURI create(URIScheme scheme, URIAuthority authority, URIPath path, VarChar query, VarChar fragment) {
            // Scheme, authority, query and fragment are ignored here, and a NIL path yields NIL
            // rather than a new instance.
            return DirectoryURI.valueOf(path);
        }

        @Override
        protected String getAuthority(String authority) {
            return "";
        }

        @Override
        protected String getPath(String path, boolean opaque) {
            return !path.isEmpty() ? path : null;
        }

        @Override
        protected String enhanceURI(String uri) {
            // Example: "/tmp/x" becomes "file:/tmp/x", while "file:/tmp/x" is returned unchanged.
            return uri.startsWith("file:") ? uri : "file:" + uri;
        }
    }

}
