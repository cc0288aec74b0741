/*
 * Represents a file location as a URI fixed to the file scheme with NIL authority, query and
 * fragment. It is built the same way as DirectoryURI, and its Type differs only in name, symbol
 * and identifier.
 */
package ln.base_data.uri;

import ln.base_data.DataType;
import ln.base_data.i18n.UIName;
import ln.base_data.other.Symbol;
import ln.base_data.text.URIScheme;
import ln.base_data.text.VarChar;

import org.jetbrains.annotations.NotNull;

public final class FileURI extends AbstractURI<FileURI> {
    private static final long serialVersionUID = -1168728503294673044L;

    @NotNull
    public static FileURI valueOf(URIPath path) {
        return path.isNIL() ? NIL : new FileURI(path);
    }

    public static final FileURI NIL = new FileURI();
    public static final Type TYPE = new Type();

    private FileURI() {
    }

    private FileURI(URIPath path) {
        super(URIScheme.FILE, URIAuthority.NIL, path, VarChar.NIL, VarChar.NIL);
    }

    @Override
    public DataType<FileURI> getDataType() {
        return TYPE;
    }

    public static final class Type extends BaseType<FileURI> {
        private Type() {
            super(169, FileURI.NIL);
        }

        @Override
        public UIName getUIName() {
            return UIName.DE("Dateiname");
        }

        @Override
        public Symbol getSymbol() {
            return Symbol.FILE_16;
        }

        @Override
        FileURI create(URIScheme scheme, URIAuthority authority, URIPath path, VarChar query,
                       VarChar fragment) {
            // Only the path is kept; the other parsed parts are discarded, and a NIL path gives
            // the shared NIL instance.
            return FileURI.valueOf(path);
        }

        @Override
        protected String getAuthority(String authority) {
            return "";
        }

        @Override
        protected String getPath(String path, boolean opaque) {
            // An empty path string is turned into null and any other path is passed through
            // unchanged.
            return !path.isEmpty() ? path : null;
        }

        @Override
        protected String enhanceURI(String uri) {
            // Example: "/home/a.txt" becomes "file:/home/a.txt"; text already starting with
            // "file:" is kept as is.
            return uri.startsWith("file:") ? uri : "file:" + uri;
        }
    }

}
