/*
 * Describes a connection to the file system by a single file URI, with a shared NIL instance for
 * the absent value. A nested data type with ID 307 stores the config as the URI's own encoding.
 */
package ln.base_data.connection;

import ln.base_data.AbstractDataType;
import ln.base_data.DataType;
import ln.base_data.InvalidDataException;
import ln.base_data.ParameterCategory;
import ln.base_data.i18n.UIName;
import ln.base_data.locale.DataFormatContext;
import ln.base_data.other.Symbol;
import ln.base_data.text.Text;
import ln.base_data.uri.FileURI;
import ln.base_encode.DecodingException;

import org.jetbrains.annotations.NotNull;

public final class FileSystemConnectionConfig extends AbstractConnectionConfig<FileSystemConnectionConfig> {

    private static final long serialVersionUID = 6135159294222068288L;

    /**
     * NIL must precede TYPE in textual order, since the Type constructor reads
     * FileSystemConnectionConfig.NIL while static fields are initialised.
     */
    public static final FileSystemConnectionConfig NIL = new FileSystemConnectionConfig();
    public static final Type TYPE = new Type();

    /**
     * A NIL URI maps to the shared NIL instance, so the private one-argument constructor only ever
     * receives a non-NIL URI; a null argument throws NullPointerException.
     */
    public static FileSystemConnectionConfig valueOf(@NotNull FileURI fileURI) {
        if (fileURI.isNIL()) return NIL;
        return new FileSystemConnectionConfig(fileURI);
    }

    private final FileURI fileURI;

    private FileSystemConnectionConfig() {
        super(NIL_INSTANCE);
        this.fileURI = FileURI.NIL;
    }

    private FileSystemConnectionConfig(FileURI fileURI) {
        this.fileURI = fileURI;
    }


    public FileURI getFileURI() {
        return fileURI;
    }

    @Override
    public DataType<FileSystemConnectionConfig> getDataType() {
        return TYPE;
    }

    @Override
    protected boolean equalsNotNIL(FileSystemConnectionConfig config) {
        return fileURI.equals(config.fileURI);
    }

    @Override
    protected int hashCodeNotNIL() {
        return fileURI.hashCode();
    }

    /**
     * The display text is the URI's own formatted text, with nothing added.
     */
    @Override
    protected Text formatNotNIL(DataFormatContext context) {
        return fileURI.format(context);
    }


    public final static class Type extends AbstractDataType<FileSystemConnectionConfig> {
        private Type() {
            super(307, FileSystemConnectionConfig.NIL, ParameterCategory.CONNECTION);
        }

        @Override
        public UIName getUIName() {
            return UIName.DE("Verbindungsinformation (Dateisystem)");
        }

        @Override
        public Symbol getSymbol() {
            return Symbol.FORM_WHITE;
        }

        @Override
        protected String encodeNotNIL(FileSystemConnectionConfig config) {
            return config.getFileURI().encode();
        }

        /**
         * Decodes the URI and routes it through valueOf, so a decoded NIL URI becomes the shared
         * NIL instance.
         */
        @Override
        protected FileSystemConnectionConfig decodeNotNIL(String encodedData) throws DecodingException, InvalidDataException {
            return FileSystemConnectionConfig.valueOf(FileURI.TYPE.decode(encodedData));
        }
    }
}
