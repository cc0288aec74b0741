/*
 * Describes a JDBC database connection by driver class name, URI, catalog, scheme, user name and
 * password. It gives them equality, hashing, display formatting and a six-token string encoding
 * under type ID 301. The scheme sits between catalog and user name. That field order must stay the
 * same in encodeNotNIL, decodeNotNIL, formatNotNIL and toStringNotNIL, or stored values no longer
 * decode into the same fields.
 */
package ln.base_data.connection;

import ln.base_data.AbstractDataType;
import ln.base_data.ComplexData;
import ln.base_data.DataType;
import ln.base_data.InvalidDataException;
import ln.base_data.ParameterCategory;
import ln.base_data.i18n.UIName;
import ln.base_data.locale.DataFormatContext;
import ln.base_data.other.Symbol;
import ln.base_data.text.Name;
import ln.base_data.text.Password;
import ln.base_data.text.Text;
import ln.base_encode.DecodingException;
import ln.base_encode.TokenEncodings;

import org.jetbrains.annotations.NotNull;

/**
 * {@link JDBCConnectionConfig} parameters are:
 * - the name of the {@link java.sql.Driver} class to use
 * - the connection URI
 * - the catalog
 * - the scheme
 * - optionally a user name
 * - optionally a password
 */
public final class JDBCConnectionConfig extends AbstractConnectionConfig<JDBCConnectionConfig> implements ComplexData<JDBCConnectionConfig> {

    /**
     * NIL must be declared before TYPE, since the Type constructor passes JDBCConnectionConfig.NIL
     * to its superclass during static initialisation.
     */
    public static final JDBCConnectionConfig NIL = new JDBCConnectionConfig();
    public static final Type TYPE = new Type();

    /**
     * Creates a new instance on every call with the arguments as given. NIL arguments do not map
     * to the shared NIL instance, and validity is judged only by isValidConfiguration.
     */
    public static JDBCConnectionConfig valueOf(@NotNull Name driverJavaClassName, @NotNull Text jdbcURI, @NotNull Name catalog, @NotNull Name scheme, @NotNull Name userName, @NotNull Password password) {
        return new JDBCConnectionConfig(driverJavaClassName, jdbcURI, catalog, scheme, userName, password);
    }


    private static final long serialVersionUID = 8420552682532540076L;

    private final Name driverJavaClassName;
    private final Text jdbcURI;
    private final Name catalog;
    private final Name scheme;
    private final Name userName;
    private final Password password;

    /**
     * Only used for NIL: the superclass gets NIL_INSTANCE and every field gets its type's NIL
     * value.
     */
    private JDBCConnectionConfig() {
        super(NIL_INSTANCE);
        this.driverJavaClassName = Name.NIL;
        this.jdbcURI = Text.NIL;
        this.catalog = Name.NIL;
        this.scheme = Name.NIL;
        this.userName = Name.NIL;
        this.password = Password.NIL;
    }

    private JDBCConnectionConfig(Name driverJavaClassName, Text jdbcURI, Name catalog, Name scheme, Name userName, Password password) {
        this.driverJavaClassName = driverJavaClassName;
        this.jdbcURI = jdbcURI;
        this.catalog = catalog;
        this.scheme = scheme;
        this.userName = userName;
        this.password = password;
    }

    @Override
    public DataType<JDBCConnectionConfig> getDataType() {
        return TYPE;
    }

    public Name getDriverJavaClassName() {
        return driverJavaClassName;
    }

    public Text getJdbcURI() {
        return jdbcURI;
    }

    public Name getUserName() {
        return userName;
    }

    public Password getPassword() {
        return password;
    }

    public Name getCatalog() {
        return catalog;
    }

    public Name getScheme() {
        return scheme;
    }

    /**
     * Needs both driver and URI, and a password is allowed only together with a user name. Catalog
     * and scheme may both be NIL, so a driver plus a URI alone already gives true.
     */
    @Override
    public boolean isValidConfiguration() {
        if (driverJavaClassName.isNIL() || jdbcURI.isNIL()) {
            return false;
        }
        if (userName.isNIL() && !password.isNIL()) {
            return false;
        }
        return true;
    }

    @Override
    protected boolean equalsNotNIL(JDBCConnectionConfig config) {
        return driverJavaClassName.equals(config.driverJavaClassName)
                && jdbcURI.equals(config.jdbcURI)
                && userName.equals(config.userName)
                && password.equals(config.password)
                && catalog.equals(config.catalog)
                && scheme.equals(config.scheme);
    }

    /**
     * Uses only the driver and URI, which keeps equal configs hashing equal; configs that differ
     * only in catalog, scheme or credentials collide.
     */
    @Override
    protected int hashCodeNotNIL() {
        return driverJavaClassName.hashCode() + 31 * jdbcURI.hashCode();
    }

    /**
     * The display form joins each field's formatted text, password included, with the same token
     * encoding.
     */
    @Override
    protected Text formatNotNIL(DataFormatContext context) {
        return Text.valueOf(TokenEncodings.encodeTokens(new String[]{
                        driverJavaClassName.format(context).stringValue(),
                        jdbcURI.format(context).stringValue(),
                        catalog.format(context).stringValue(),
                        scheme.format(context).stringValue(),
                        userName.format(context).stringValue(),
                        password.format(context).stringValue()
                }));
    }

    /**
     * Uses the same six-token layout as the encoding, but the password appears as its hidden
     * string value.
     */
    @Override
    protected String toStringNotNIL() {
        return TokenEncodings.encodeTokens(new String[]{
                driverJavaClassName.encode(),
                jdbcURI.encode(),
                catalog.encode(),
                scheme.encode(),
                userName.encode(),
                password.hiddenStringValue()
        });
    }


    public final static class Type extends AbstractDataType<JDBCConnectionConfig> {
        private Type() {
            super(301, JDBCConnectionConfig.NIL, ParameterCategory.CONNECTION);
        }

        @Override
        public UIName getUIName() {
            return UIName.DE("Verbindungsinformation (SQL-Server)");
        }

        @Override
        public Symbol getSymbol() {
            return Symbol.BUSINESSEVENT_FORM;
        }

        /**
         * Reads the fields directly; the token order driver, URI, catalog, scheme, user, password
         * is what decodeNotNIL expects.
         */
        @Override
        protected String encodeNotNIL(JDBCConnectionConfig config) {
            return TokenEncodings.encodeTokens(new String[]{
                    config.driverJavaClassName.encode(),
                    config.jdbcURI.encode(),
                    config.catalog.encode(),
                    config.scheme.encode(),
                    config.userName.encode(),
                    config.password.encode()
            });
        }

        /**
         * Asks for six tokens and decodes each with its field's type. The catalog, scheme and user
         * tokens all decode as Name, so a swapped order would go undetected.
         */
        @Override
        protected JDBCConnectionConfig decodeNotNIL(String encodedData) throws DecodingException, InvalidDataException {
            String[] tokens = TokenEncodings.decodeTokens(encodedData, 6);
            return JDBCConnectionConfig.valueOf(
                    Name.TYPE.decode(tokens[0]),
                    Text.TYPE.decode(tokens[1]),
                    Name.TYPE.decode(tokens[2]),
                    Name.TYPE.decode(tokens[3]),
                    Name.TYPE.decode(tokens[4]),
                    Password.TYPE.decode(tokens[5])
            );
        }

    }

}
