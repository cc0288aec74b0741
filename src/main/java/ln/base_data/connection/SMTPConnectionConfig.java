/*
 * Holds the settings for reaching an SMTP server (host, port, user name, password and encryption
 * mode) as an immutable value, and its nested Type turns such a value into a token string and
 * back. Instances come from valueOf or from Type.decodeNotNIL, while NIL is one shared null value
 * built by the private no-argument constructor. encodeNotNIL, formatNotNIL and toStringNotNIL all
 * emit five tokens in the order host, port, encryption type, user, password. decodeNotNIL reads
 * them back by those same positions, so all four orders must change together.
 */
package ln.base_data.connection;

import ln.base_data.AbstractDataType;
import ln.base_data.ComplexData;
import ln.base_data.DataType;
import ln.base_data.InvalidDataException;
import ln.base_data.ParameterCategory;
import ln.base_data.i18n.UIName;
import ln.base_data.locale.DataFormatContext;
import ln.base_data.num.URIPort;
import ln.base_data.other.Symbol;
import ln.base_data.text.Name;
import ln.base_data.text.Password;
import ln.base_data.text.Text;
import ln.base_data.text.URIHost;
import ln.base_encode.DecodingException;
import ln.base_encode.TokenEncodings;

import org.jetbrains.annotations.NotNull;

/**
 * Verbindungsdaten für den Zugriff auf einen SMTP-Server.
 */
public final class SMTPConnectionConfig extends AbstractConnectionConfig<SMTPConnectionConfig>
        implements ComplexData<SMTPConnectionConfig>
{
    /**
     * Kanonische Versionsnummer für die Serialisierung.
     */
    private static final long serialVersionUID = 4084399817267882456L;

    /**
     * Konstante für den Nullwert.
     */
    public static final SMTPConnectionConfig NIL = new SMTPConnectionConfig();

    /**
     * Datentyp-Instanz für diesen Datentyp.
     */
    public static final Type TYPE = new Type();

    /**
     * Liefert eine neue Instanz mit den angegebenen Daten.
     *
     * @param   host            SMTP-Host.
     * @param   port            SMTP-Port.
     * @param   user            Benutzername.
     * @param   password        Passwort.
     * @param   encryptionType  Verschlüsselungstyp.
     * @return  Neue Instanz.
     * @throws  NullPointerException    Wenn ein null-Argument übergeben wurde.
     */
    public static SMTPConnectionConfig valueOf(@NotNull URIHost host, @NotNull URIPort port,
                                               @NotNull Name user, @NotNull Password password,
                                               @NotNull EncryptionType encryptionType)
    {
        // Arguments are stored as given, with no call to isValidConfiguration, so a value whose
        // host or user is NIL can still be created here.
        return new SMTPConnectionConfig(host, port, user, password, encryptionType);
    }

    private final URIHost host;
    private final URIPort port;
    private final Name userName;
    private final Password password;
    private final EncryptionType encryptionType;

    /**
     * Privater Konstruktor für NIL.
     */
    private SMTPConnectionConfig()
    {
        // The NIL_INSTANCE marker tells the superclass this is the null value; every field gets
        // its own NIL counterpart or NONE, so the getters never return null even on NIL.
        super(NIL_INSTANCE);
        this.host = URIHost.NIL;
        this.port = URIPort.NIL;
        this.userName = Name.NIL;
        this.password = Password.NIL;
        this.encryptionType = EncryptionType.NONE;
    }

    /**
     * Privater Konstruktor für Instanzen.
     *
     * @param   host            SMTP-Host.
     * @param   port            SMTP-Port.
     * @param   user            Benutzername.
     * @param   password        Passwort.
     * @param   encryptionType  Verschlüsselungstyp.
     */
    private SMTPConnectionConfig(URIHost host, URIPort port, Name user, Password password,
                                 EncryptionType encryptionType)
    {
        this.host = host;
        this.port = port;
        this.userName = user;
        this.password = password;
        this.encryptionType = encryptionType;
    }

    @Override
    public DataType<SMTPConnectionConfig> getDataType()
    {
        return TYPE;
    }

    /**
     * Liefert den Server-Host.
     */
    public URIHost getHost()
    {
        return host;
    }

    /**
     * Liefert den Server-Port.
     */
    public URIPort getPort()
    {
        return port;
    }

    /**
     * Liefert den Benutzernamen.
     */
    public Name getUserName()
    {
        return userName;
    }

    /**
     * Liefert das Passwort.
     */
    public Password getPassword()
    {
        return password;
    }

    /**
     * Liefert den Verschlüsselungstyp.
     */
    public EncryptionType getEncryptionType()
    {
        return encryptionType;
    }

    @Override
    public boolean isValidConfiguration()
    {
        // A configuration counts as usable once host, port and user name are set; the password may
        // stay NIL, and the encryption type never affects the result.
        return !host.isNIL() && !port.isNIL() && !userName.isNIL();
    }

    @Override
    protected boolean equalsNotNIL(SMTPConnectionConfig config)
    {
        return this.host.equals(config.host)
                && this.port.equals(config.port)
                && this.userName.equals(config.userName)
                && this.password.equals(config.password)
                && this.encryptionType.equals(config.encryptionType);
    }

    @Override
    protected int hashCodeNotNIL()
    {
        // Only host and port feed the hash, which stays consistent with equalsNotNIL because equal
        // configurations always share both; configurations that differ only in user, password or
        // encryption get the same hash.
        int result = host.hashCode();
        result = 31 * result + port.hashCode();
        return result;
    }

    @Override
    protected Text formatNotNIL(DataFormatContext context)
    {
        // Host, port, user and password are formatted through the context, but the encryption type
        // is written as its bare constant name regardless of the context.
        String[] tokens = new String[]{
            host.format(context).stringValue(),
            port.format(context).stringValue(),
            encryptionType.name(),
            userName.format(context).stringValue(),
            password.format(context).stringValue()
        };
        return Text.valueOf(TokenEncodings.encodeTokens(tokens));
    }

    @Override
    protected String toStringNotNIL()
    {
        // These are the same tokens as in encodeNotNIL, except that the password uses
        // hiddenStringValue instead of encode.
        String[] tokens = new String[]{
            host.encode(),
            port.encode(),
            encryptionType.name(),
            userName.encode(),
            password.hiddenStringValue()
        };
        return TokenEncodings.encodeTokens(tokens);
    }

    /**
     * Enumeration aller möglichen Verschlüsselungstypen.
     */
    public enum EncryptionType
    {
        /**
         * The constant's name() is what gets written into the encoded string, so renaming a
         * constant stops decodeNotNIL from reading strings that carry the old name.
         */
        NONE,
        STARTTLS
    }

    /**
     * Datentyp für {@link SMTPConnectionConfig}.
     */
    public static final class Type extends AbstractDataType<SMTPConnectionConfig>
    {
        /**
         * Privater Konstruktor.
         */
        private Type()
        {
            // NIL is passed to the superclass here; it is already set because NIL is declared
            // before TYPE, and swapping those two static fields would pass null.
            super(303, NIL, ParameterCategory.CONNECTION);
        }

        @Override
        public UIName getUIName()
        {
            return UIName.DE("SMTP-Verbindungsinformation");
        }

        @Override
        public Symbol getSymbol()
        {
            return Symbol.FORM_RED;
        }

        @Override
        protected String encodeNotNIL(SMTPConnectionConfig source)
        {
            String[] tokens = new String[]{
                source.host.encode(),
                source.port.encode(),
                source.encryptionType.name(),
                source.userName.encode(),
                source.password.encode()
            };
            return TokenEncodings.encodeTokens(tokens);
        }

        @Override
        protected SMTPConnectionConfig decodeNotNIL(String string)
            throws DecodingException, InvalidDataException
        {
            // The token indexes follow the write order in encodeNotNIL: the encryption type sits
            // at index 2, so the user is at 3 and the password at 4.
            String[] tokens = TokenEncodings.decodeTokens(string, 5);
            URIHost host = URIHost.TYPE.decode(tokens[0]);
            URIPort port = URIPort.TYPE.decode(tokens[1]);
            Name userName = Name.TYPE.decode(tokens[3]);
            Password password = Password.TYPE.decode(tokens[4]);
            EncryptionType encryptionType;
            try
            {
                // Enum.valueOf needs the exact constant name, so "starttls" fails, and its
                // IllegalArgumentException is rethrown as a DecodingException carrying the whole
                // input string.
                encryptionType = EncryptionType.valueOf(tokens[2]);
            }
            catch (IllegalArgumentException exception)
            {
                throw DecodingException.notDecodable(string, exception);
            }
            // The value is built through valueOf, so a decoded configuration passes no
            // isValidConfiguration check, and NIL host, port or user values are kept as read.
            return SMTPConnectionConfig.valueOf(host, port, userName, password, encryptionType);
        }
    }
}
