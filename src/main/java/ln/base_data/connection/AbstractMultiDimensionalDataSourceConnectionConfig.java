/*
 * Holds the five settings for a multidimensional data source that is reached through a JDBC
 * driver. It gives them equality, hashing, display formatting and a token-based string encoding.
 * Subclasses pair it with a subclass of the nested Type, whose only abstract method, createConfig,
 * builds the concrete instance from the decoded fields. The field order driver, URI, catalog,
 * user, password is shared by encodeNotNIL, decodeNotNIL, formatNotNIL and toStringNotNIL, so
 * changing it in one place breaks round-trips of stored values.
 */
package ln.base_data.connection;

import ln.base_data.AbstractDataType;
import ln.base_data.ComplexData;
import ln.base_data.InvalidDataException;
import ln.base_data.ParameterCategory;
import ln.base_data.locale.DataFormatContext;
import ln.base_data.other.Symbol;
import ln.base_data.text.Name;
import ln.base_data.text.Password;
import ln.base_data.text.Text;
import ln.base_encode.DecodingException;
import ln.base_encode.TokenEncodings;

/**
 * {@link AbstractMultiDimensionalDataSourceConnectionConfig} parameters are:
 * - the name of the {@link java.sql.Driver} class to use
 * - the connection URI
 * - the catalog
 * - optionally a user name
 * - optionally a password
 */
public abstract class AbstractMultiDimensionalDataSourceConnectionConfig<T extends AbstractMultiDimensionalDataSourceConnectionConfig>
        extends AbstractConnectionConfig<T> implements ComplexData<T> {

    private static final long serialVersionUID = -7205776577999635182L;

    private final Name driverJavaClassName;
    private final Text jdbcURI;
    private final Name catalog;
    private final Name userName;
    private final Password password;

    /**
     * Builds a NIL instance: NIL_INSTANCE goes to the superclass, and every field is set to its
     * type's NIL value rather than left null.
     */
    AbstractMultiDimensionalDataSourceConnectionConfig() {
        super(NIL_INSTANCE);
        this.driverJavaClassName = Name.NIL;
        this.jdbcURI = Text.NIL;
        this.catalog = Name.NIL;
        this.userName = Name.NIL;
        this.password = Password.NIL;
    }

    /**
     * Stores the arguments as given, without null or NIL checks; whether the combination is usable
     * is decided later by isValidConfiguration.
     */
    AbstractMultiDimensionalDataSourceConnectionConfig(Name driverJavaClassName, Text jdbcURI, Name catalog, Name userName, Password password) {
        this.driverJavaClassName = driverJavaClassName;
        this.jdbcURI = jdbcURI;
        this.catalog = catalog;
        this.userName = userName;
        this.password = password;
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

    /**
     * A configuration is usable only when both driver class and URI are set, and a password
     * without a user name is rejected. For example, a NIL user with a set password gives false,
     * while a NIL user with a NIL password passes. The catalog is never checked.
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
    protected boolean equalsNotNIL(AbstractMultiDimensionalDataSourceConnectionConfig config) {
        return driverJavaClassName.equals(config.driverJavaClassName)
                && jdbcURI.equals(config.jdbcURI)
                && userName.equals(config.userName)
                && password.equals(config.password)
                && catalog.equals(config.catalog);
    }

    /**
     * Hashes only the driver and URI, which stays consistent with equalsNotNIL because equal
     * configs share both; configs that differ only in catalog, user or password are unequal but
     * collide.
     */
    @Override
    protected int hashCodeNotNIL() {
        return driverJavaClassName.hashCode() + 31 * jdbcURI.hashCode();
    }

    @Override
    protected Text formatNotNIL(DataFormatContext context) {
        return Text.valueOf(TokenEncodings.encodeTokens(new String[]{
                        driverJavaClassName.format(context).stringValue(),
                        jdbcURI.format(context).stringValue(),
                        catalog.format(context).stringValue(),
                        userName.format(context).stringValue(),
                        password.format(context).stringValue()
                }));
    }

    /**
     * Unlike formatNotNIL, this puts the password's hidden string value in the password token
     * instead of its formatted or encoded form.
     */
    @Override
    protected String toStringNotNIL() {
        return TokenEncodings.encodeTokens(new String[]{
                driverJavaClassName.encode(),
                jdbcURI.encode(),
                catalog.encode(),
                userName.encode(),
                password.hiddenStringValue()
        });
    }


    /**
     * Base for the concrete data types: subclasses pass their own type ID and NIL instance, while
     * the CONNECTION category and the symbol are fixed here.
     */
    public static abstract class Type<T extends AbstractMultiDimensionalDataSourceConnectionConfig> extends AbstractDataType<T> {
        protected Type(int typeID, T nilInstance) {
            super(typeID, nilInstance, ParameterCategory.CONNECTION);
        }

        @Override
        public Symbol getSymbol() {
            return Symbol.OLAP_DATAMODEL;
        }

        protected abstract T createConfig(Name driverJavaClassName, Text jdbcURI, Name catalog, Name userName, Password password);

        @Override
        protected String encodeNotNIL(T config) {
            return TokenEncodings.encodeTokens(new String[]{
                    config.getDriverJavaClassName().encode(),
                    config.getJdbcURI().encode(),
                    config.getCatalog().encode(),
                    config.getUserName().encode(),
                    config.getPassword().encode()
            });
        }

        /**
         * Asks TokenEncodings for five tokens in the order encodeNotNIL writes them, decodes each
         * with its field's type, and lets the subclass build the result through createConfig.
         */
        @Override
        protected T decodeNotNIL(String encodedData) throws DecodingException, InvalidDataException {
            String[] tokens = TokenEncodings.decodeTokens(encodedData, 5);
            return createConfig(
                    Name.TYPE.decode(tokens[0]),
                    Text.TYPE.decode(tokens[1]),
                    Name.TYPE.decode(tokens[2]),
                    Name.TYPE.decode(tokens[3]),
                    Password.TYPE.decode(tokens[4])
            );
        }

    }


}
