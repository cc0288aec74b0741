/*
 * Describes an HTTP connection by URI, user, password and a timeout in seconds, and gives it
 * equality, hashing, display formatting and a four-token string encoding. The nested Type writes
 * and reads the current format under ID 309 and also registers a decoder with ID 308 for an older
 * three-token format. The field order uri, user, password, timeout is shared by encodeNotNIL,
 * decodeNotNIL, formatNotNIL and toStringNotNIL.
 */
package ln.base_data.connection;

import ln.base_data.AbstractDataType;
import ln.base_data.DataType;
import ln.base_data.InvalidDataException;
import ln.base_data.ParameterCategory;
import ln.base_data.decode.DataDecoder;
import ln.base_data.i18n.UIName;
import ln.base_data.locale.DataFormatContext;
import ln.base_data.num.Int32;
import ln.base_data.other.Symbol;
import ln.base_data.text.Name;
import ln.base_data.text.Password;
import ln.base_data.text.Text;
import ln.base_data.text.VarChar;
import ln.base_encode.DecodingException;
import ln.base_encode.TokenEncodings;

import org.jetbrains.annotations.NotNull;

public final class HTTPConnectionConfig extends AbstractConnectionConfig<HTTPConnectionConfig> {

	private static final long serialVersionUID = 5464760852831940673L;

	/**
	 * NIL must precede TYPE in textual order, since the Type constructor passes
	 * HTTPConnectionConfig.NIL to its superclass.
	 */
	public static final HTTPConnectionConfig NIL = new HTTPConnectionConfig();
    public static final Type TYPE = new Type();

    /**
     * Always creates a new instance with the arguments as given; unlike the single-field configs,
     * NIL arguments are not mapped to the shared NIL instance.
     */
    public static HTTPConnectionConfig valueOf(VarChar uri, Name user, Password password, Int32 timeoutInSeconds) {
		return new HTTPConnectionConfig(uri, user, password, timeoutInSeconds);
	}

    private final VarChar uri;
    private final Name user;
    private final Password password;
    /**
     * The timeout is kept as an Int32 in seconds; the legacy decoder fills in 30 when the stored
     * value had none.
     */
    private final Int32 timeoutInSeconds;

    private HTTPConnectionConfig() {
        super(NIL_INSTANCE);
        this.uri = VarChar.NIL;
        this.user = Name.NIL;
        this.password = Password.NIL;
        this.timeoutInSeconds = Int32.NIL;
    }

    private HTTPConnectionConfig(VarChar uri, Name user, Password password, Int32 timeoutInSeconds) {
        this.uri = uri;
        this.user = user;
        this.password = password;
        this.timeoutInSeconds = timeoutInSeconds;
    }


    public VarChar getUri() {
        return uri;
    }

    public Name getUser() {
        return user;
    }

    public Password getPassword() {
        return password;
    }

	public Int32 getTimeoutInSeconds() {
		return timeoutInSeconds;
	}

    @Override
    public DataType<HTTPConnectionConfig> getDataType() {
        return TYPE;
    }

    @Override
    protected boolean equalsNotNIL(HTTPConnectionConfig config) {
        return uri.equals(config.uri)
                && user.equals(config.user)
                && password.equals(config.password)
                && timeoutInSeconds.equals(config.timeoutInSeconds)
                ;
    }

    /**
     * Folds the four field hashes with the usual 31 multiplier and treats a null field as 0. With
     * every hash 0, the steps give 31, 961, 29791 and finally 923521.
     */
    @Override
    protected int hashCodeNotNIL() {
        int result = 31 + (uri != null ? uri.hashCode() : 0);
        result = 31 * result + (user != null ? user.hashCode() : 0);
        result = 31 * result + (password != null ? password.hashCode() : 0);
        result = 31 * result + (timeoutInSeconds != null ? timeoutInSeconds.hashCode() : 0);
        return result;
    }

    @Override
    protected Text formatNotNIL(DataFormatContext context) {
        return Text.valueOf(TokenEncodings.encodeTokens(new String[]{
                        uri.format(context).stringValue(),
                        user.format(context).stringValue(),
                        password.format(context).stringValue(),
						timeoutInSeconds.format(context).stringValue()
                }));
    }

    /**
     * Uses the same token layout as encodeNotNIL, except that the password is replaced by its
     * hidden string value.
     */
    @Override
    protected String toStringNotNIL() {
        return TokenEncodings.encodeTokens(new String[]{
                uri.encode(),
                user.encode(),
                password.hiddenStringValue(),
                timeoutInSeconds.encode()
        });
    }


    public final static class Type extends AbstractDataType<HTTPConnectionConfig> {
        private Type() {
            super(309, HTTPConnectionConfig.NIL, ParameterCategory.CONNECTION);
            // legacy format without timeout; falls back to a 30 second timeout
            addAdditionalDataDecoder(new DataDecoder<HTTPConnectionConfig>() {

                @Override
                public int getDecoderID() {
                    return 308;
                }

                @Override
                public HTTPConnectionConfig decode(@NotNull String encodedData) throws DecodingException {
                    if (encodedData.isEmpty()) {
                        return HTTPConnectionConfig.NIL;
                    }
                    String[] tokens = TokenEncodings.decodeTokens(encodedData, 3);
                    return HTTPConnectionConfig.valueOf(
                            VarChar.TYPE.decode(tokens[0]),
                            Name.TYPE.decode(tokens[1]),
                            Password.TYPE.decode(tokens[2]),
                            Int32.valueOf(30)
                    );
                }
            });
        }

        @Override
        public UIName getUIName() {
			return UIName.DE("Verbindungsinformation (HTTP)");
        }

        @Override
        public Symbol getSymbol() {
            return Symbol.FORM_GREEN;
        }

        /**
         * Writes four tokens whose order must match decodeNotNIL; the password goes through its
         * own encode, not its hidden value.
         */
        @Override
        protected String encodeNotNIL(HTTPConnectionConfig obj) {
            return TokenEncodings.encodeTokens(new String[]{
                    obj.getUri().encode(),
                    obj.getUser().encode(),
                    obj.getPassword().encode(),
					obj.timeoutInSeconds.encode()
            });
        }

        /**
         * Reads four tokens and rebuilds the config through valueOf, decoding the stored timeout
         * with Int32.TYPE instead of defaulting it.
         */
        @Override
        protected HTTPConnectionConfig decodeNotNIL(String encodedData) throws DecodingException, InvalidDataException {
            String[] tokens = TokenEncodings.decodeTokens(encodedData, 4);
            return HTTPConnectionConfig.valueOf(
                    VarChar.TYPE.decode(tokens[0]),
                    Name.TYPE.decode(tokens[1]),
                    Password.TYPE.decode(tokens[2]),
					Int32.TYPE.decode(tokens[3])
            );
        }
    }

}
