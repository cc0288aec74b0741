/*
 * Describes a connection to an Excel workbook by a single file name, with a shared NIL instance
 * for the absent value. A nested data type with ID 300 stores the config as the file name's own
 * encoding.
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
import ln.base_data.text.VarChar;
import ln.base_encode.DecodingException;

import org.jetbrains.annotations.NotNull;

public final class ExcelConnectionConfig extends AbstractConnectionConfig<ExcelConnectionConfig> {

    private static final long serialVersionUID = -289249937012245609L;

    /**
     * NIL must be initialised before TYPE, because the Type constructor passes
     * ExcelConnectionConfig.NIL to its superclass and static fields initialise in textual order.
     */
    public static final ExcelConnectionConfig NIL = new ExcelConnectionConfig();
    public static final Type TYPE = new Type();

    /**
     * A NIL file name maps to the shared NIL instance, so the private one-argument constructor
     * only ever receives a non-NIL name; a null argument throws NullPointerException on the isNIL
     * call.
     */
    public static ExcelConnectionConfig valueOf(@NotNull VarChar fileName) {
        if (fileName.isNIL()) return NIL;
        return new ExcelConnectionConfig(fileName);
    }

    private final VarChar fileName;

    private ExcelConnectionConfig() {
        super(NIL_INSTANCE);
        this.fileName = VarChar.NIL;
    }

    private ExcelConnectionConfig(VarChar fileName) {
        this.fileName = fileName;
    }


    public VarChar getFileName() {
        return fileName;
    }

    @Override
    public DataType<ExcelConnectionConfig> getDataType() {
        return TYPE;
    }

    @Override
    protected boolean equalsNotNIL(ExcelConnectionConfig config) {
        return fileName.equals(config.fileName);
    }

    @Override
    protected int hashCodeNotNIL() {
        return fileName.hashCode();
    }

    @Override
    protected Text formatNotNIL(DataFormatContext context) {
        return fileName.format(context);
    }


    public final static class Type extends AbstractDataType<ExcelConnectionConfig> {
        private Type() {
            super(300, ExcelConnectionConfig.NIL, ParameterCategory.CONNECTION);
        }

        @Override
        public UIName getUIName() {
            return UIName.DE("Verbindungsinformation (Excel-Arbeitsmappe)");
        }

        @Override
        public Symbol getSymbol() {
            return Symbol.EXCEL_16;
        }

        @Override
        protected String encodeNotNIL(ExcelConnectionConfig config) {
            return config.getFileName().encode();
        }

        /**
         * An IllegalArgumentException raised while decoding the file name is rethrown as a
         * DecodingException carrying the input. The decoded name then goes through valueOf, so an
         * encoded NIL name yields NIL.
         */
        @Override
        protected ExcelConnectionConfig decodeNotNIL(String encodedData) throws DecodingException, InvalidDataException {
            try {
                return ExcelConnectionConfig.valueOf(VarChar.TYPE.decode(encodedData));
            } catch (IllegalArgumentException e) {
                throw DecodingException.notDecodable(encodedData, e);
            }
        }
    }
}
