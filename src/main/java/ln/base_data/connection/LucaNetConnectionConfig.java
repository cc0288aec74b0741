package ln.base_data.connection;

import ln.base_data.AbstractData;
import ln.base_data.AbstractDataType;
import ln.base_data.ComplexData;
import ln.base_data.DataType;
import ln.base_data.InvalidDataException;
import ln.base_data.ParameterCategory;
import ln.base_data.i18n.UIName;
import ln.base_data.locale.DataFormatContext;
import ln.base_data.num.Int32;
import ln.base_data.num.URIPort;
import ln.base_data.other.Bool;
import ln.base_data.other.Symbol;
import ln.base_data.text.ID;
import ln.base_data.text.Name;
import ln.base_data.text.Password;
import ln.base_data.text.Text;
import ln.base_data.text.URIHost;
import ln.base_encode.DecodingException;
import ln.base_encode.TokenEncodings;
import ln.base_util.EqualsAndHashCodeUtil;

import org.jetbrains.annotations.NotNull;

/**
 * Verbindungsdaten für einen LucaNet-Server.
 */
public final class LucaNetConnectionConfig extends AbstractConnectionConfig<LucaNetConnectionConfig>
        implements ComplexData<LucaNetConnectionConfig>
{
    /**
     * Kanonische Versionsnummer für die Serialisierung.
     */
    private static final long serialVersionUID = -8267319831910234822L;

    /**
     * Konstante für den Nullwert.
     */
    public static final LucaNetConnectionConfig NIL = new LucaNetConnectionConfig();

    /**
     * Datentyp-Instanz für diesen Datentyp.
     */
    public static final Type TYPE = new Type();

    /**
     * Liefert die Konfiguration mit den angegebenen Daten.
     *
     * @param   host        Server Host.
     * @param   port        Server Port.
     * @param   database    Datenbank
     * @param   useSSL      Verbindung per SSL?
     * @param   timeout     Verbindungstimeout.
     * @param   user        Benutzername
     * @param   password    Passwort
     * @return  Neue Instanz.
     * @throws  NullPointerException    Wenn ein null-Argument übergeben wurde.
     */
    public static LucaNetConnectionConfig valueOf(@NotNull URIHost host, @NotNull URIPort port,
                                                  @NotNull ID database, boolean useSSL,
                                                  int timeout, @NotNull Name user,
                                                  @NotNull Password password)
    {
        // Unlike tryValueOf, this path does not range-check the timeout beyond the constructor's
        // assert, so callers must already pass a value from 0 to 500.
        return new LucaNetConnectionConfig(host, port, database, useSSL, timeout, user, password);
    }

    /**
     * Liefert die Konfiguration mit den angegebenen Daten.
     *
     * @param   host        Server Host.
     * @param   port        Server Port.
     * @param   database    Datenbank
     * @param   ssl         Verbindung per SSL?
     * @param   timeout     Verbindungstimeout.
     * @param   user        Benutzername
     * @param   password    Passwort
     * @return  Neue Instanz.
     * @throws  NullPointerException    Wenn ein null-Argument übergeben wurde.
     * @throws  InvalidDataException    Wenn eines der Argumente einen ungültigen Wert enthält.
     */
    public static LucaNetConnectionConfig tryValueOf(@NotNull URIHost host, @NotNull URIPort port,
                                                     @NotNull ID database, boolean ssl,
                                                     int timeout, @NotNull Name user,
                                                     @NotNull Password password)
            throws InvalidDataException
    {
        // Passes VALIDATE to the superclass, and a timeout outside 0 to 500 raises
        // InvalidDataException here instead of reaching the fields.
        return new LucaNetConnectionConfig(host, port, database, ssl, timeout, user, password,
                                           VALIDATE);
    }

    private final URIHost host;
    private final URIPort port;
    private final ID database;
    private final boolean ssl;
    private final int timeout;
    private final Name user;
    private final Password password;

    /**
     * Privater Konstruktor für NIL.
     */
    private LucaNetConnectionConfig()
    {
        // NIL_INSTANCE marks this object as the null value. Every field gets its own NIL
        // counterpart, or false or 0, so nothing is left null.
        super(NIL_INSTANCE);
        this.host = URIHost.NIL;
        this.port = URIPort.NIL;
        this.database = ID.NIL;
        this.ssl = false;
        this.timeout = 0;
        this.user = Name.NIL;
        this.password = Password.NIL;
    }

    /**
     * Privater Konstruktor für Instanzen.
     *
     * @param   host        Server Host.
     * @param   port        Server Port.
     * @param   database    Datenbank
     * @param   useSSL      Verbindung per SSL?
     * @param   timeout     Verbindungstimeout.
     * @param   user        Benutzername
     * @param   password    Passwort
     */
    private LucaNetConnectionConfig(URIHost host, URIPort port, ID database, boolean useSSL,
                                    int timeout, Name user, Password password)
    {
        // This is a precondition set by valueOf. It is only checked when the JVM runs with
        // assertions enabled. Otherwise an out-of-range timeout is stored as is.
        assert isValidTimeout(timeout);
        this.host = host;
        this.port = port;
        this.database = database;
        this.ssl = useSSL;
        this.timeout = timeout;
        this.user = user;
        this.password = password;
    }

    /**
     * Privater Konstruktor für Instanzen.
     *
     * @param   host        Server Host.
     * @param   port        Server Port.
     * @param   database    Datenbank
     * @param   ssl         Verbindung per SSL?
     * @param   timeout     Verbindungstimeout.
     * @param   user        Benutzername
     * @param   password    Passwort
     * @param   strategy    Strategie zur Validierung der Argumente.
     * @throws  InvalidDataException    Wenn das Timeout nicht im erlaubten Wertebereich liegt.
     */
    private LucaNetConnectionConfig(URIHost host, URIPort port, ID database, boolean ssl,
                                    int timeout, Name user, Password password,
                                    AbstractData.ValidationStrategy strategy)
            throws InvalidDataException
    {
        // Java requires the superclass call to come first, so the timeout check can only follow
        // it.
        super(strategy);
        // Both bounds are inclusive: 0 and 500 pass, while -1 and 501 throw.
        if (!isValidTimeout(timeout))
            throw InvalidDataException.illegalArguments(
                "Timeout must be between 0 and 500: " + timeout);
        this.host = host;
        this.port = port;
        this.database = database;
        this.ssl = ssl;
        this.timeout = timeout;
        this.user = user;
        this.password = password;
    }

    /**
     * Liefert einen Wahrheitswert, ob das übergebene Timeout erlaubt ist.
     */
    private static boolean isValidTimeout(int timeout)
    {
        return timeout >= 0 && timeout <= 500;
    }

    @Override
    public DataType<LucaNetConnectionConfig> getDataType()
    {
        return TYPE;
    }

    /**
     * Liefert den URI-Host des LucaNet-Servers.
     */
    public URIHost getHost()
    {
        return host;
    }

    /**
     * Liefert den URI-Port des LucaNet-Servers.
     */
    public URIPort getPort()
    {
        return port;
    }

    /**
     * Liefert die Datenbank-ID der Ziel-Datenbank.
     */
    public ID getDatabase()
    {
        return database;
    }

    /**
     * Liefert, ob die Verbindung per SSL kommunizieren soll.
     */
    public boolean isSSL()
    {
        return ssl;
    }

    /**
     * Liefert das Timeout für eine Verbindung.
     */
    public int getTimeout()
    {
        return timeout;
    }

    /**
     * Liefert den Benutzernamen.
     */
    public Name getUser()
    {
        return user;
    }

    /**
     * Liefert das Passwort.
     */
    public Password getPassword()
    {
        return password;
    }

    @Override
    public boolean isValidConfiguration()
    {
        // Port, SSL flag and timeout do not count toward validity, so a configuration with a NIL
        // port still reports itself as valid.
        return !host.isNIL() && !database.isNIL() && !user.isNIL() && !password.isNIL();
    }

    @Override
    protected Text formatNotNIL(DataFormatContext context)
    {
        // The token order is host, port, database, ssl, timeout, user, password. This is the same
        // order encodeNotNIL writes, but each value is formatted for the given context.
        String[] tokens = new String[]{
            host.format(context).stringValue(),
            port.format(context).stringValue(),
            database.format(context).stringValue(),
            Bool.valueOf(ssl).format(context).stringValue(),
            Int32.valueOf(timeout).format(context).stringValue(),
            user.format(context).stringValue(),
            password.format(context).stringValue()
        };
        return Text.valueOf(TokenEncodings.encodeTokens(tokens));
    }

    @Override
    protected boolean equalsNotNIL(LucaNetConnectionConfig config)
    {
        // All seven fields take part. hashCodeNotNIL must keep using the same fields so that equal
        // configurations hash alike.
        return this.host.equals(config.host)
                && this.port.equals(config.port)
                && this.database.equals(config.database)
                && this.ssl == config.ssl
                && this.user.equals(config.user)
                && this.password.equals(config.password)
                && this.timeout == config.timeout;
    }

    @Override
    protected int hashCodeNotNIL()
    {
        // This uses the same seven fields as equalsNotNIL. Reordering the steps keeps the result
        // correct but changes every hash value.
        int result = host.hashCode();
        result = 31 * result + port.hashCode();
        result = 31 * result + database.hashCode();
        result = 31 * result + EqualsAndHashCodeUtil.toHashCode(ssl);
        result = 31 * result + user.hashCode();
        result = 31 * result + password.hashCode();
        result = 31 * result + timeout;
        return result;
    }

    @Override
    protected String toStringNotNIL()
    {
        // The last token comes from hiddenStringValue rather than encode. That makes this string
        // differ from the encodeNotNIL form, so it must not be fed to decodeNotNIL.
        String[] tokens = new String[]{
            host.encode(),
            port.encode(),
            database.encode(),
            Bool.valueOf(ssl).encode(),
            Int32.valueOf(timeout).encode(),
            user.encode(),
            password.hiddenStringValue()
        };
        return TokenEncodings.encodeTokens(tokens);
    }

    /**
     * Datentyp für {@link LucaNetConnectionConfig}.
     */
    public static final class Type extends AbstractDataType<LucaNetConnectionConfig>
    {
        /**
         * Privater Konstruktor.
         */
        private Type()
        {
            // NIL is declared above TYPE in the outer class, so it is already set when this runs.
            // Swapping those two declarations would pass null here. The first argument differs
            // across the connection types shown: 302, 303, 304, 305, 306.
            super(304, NIL, ParameterCategory.CONNECTION);
        }

        @Override
        public UIName getUIName()
        {
            return UIName.DE("Verbindungsinformation (LucaNet-Server)");
        }

        @Override
        public Symbol getSymbol()
        {
            return Symbol.createCascadingSymbol(Symbol.FORM_BRAMBLE, Symbol.LOGO_LUCANET_16_SMALL);
        }

        @Override
        protected String encodeNotNIL(LucaNetConnectionConfig source)
        {
            // The token positions 0 to 6 must stay in step with the indices read in decodeNotNIL.
            // Unlike toStringNotNIL, the password is written with encode.
            String[] tokens = new String[]{
                source.host.encode(),
                source.port.encode(),
                source.database.encode(),
                Bool.valueOf(source.ssl).encode(),
                Int32.valueOf(source.timeout).encode(),
                source.user.encode(),
                source.password.encode()
            };
            return TokenEncodings.encodeTokens(tokens);
        }

        @Override
        protected LucaNetConnectionConfig decodeNotNIL(String string)
                throws DecodingException, InvalidDataException
        {
            // This expects exactly the seven tokens that encodeNotNIL writes, in the same order.
            String[] tokens = TokenEncodings.decodeTokens(string, 7);
            URIHost host = URIHost.TYPE.decode(tokens[0]);
            URIPort port = URIPort.TYPE.decode(tokens[1]);
            // Only the database token is trimmed before decoding. Surrounding blanks in the other
            // tokens go to their decoders unchanged.
            ID database = ID.TYPE.decode(tokens[2].trim());
            boolean useSSL = Bool.TYPE.decode(tokens[3]).booleanValue();
            int timeout = Int32.TYPE.decode(tokens[4]).intValue();
            Name user = Name.TYPE.decode(tokens[5]);
            Password password = Password.TYPE.decode(tokens[6]);
            // Going through tryValueOf means a stored timeout such as 600 fails with
            // InvalidDataException, rather than depending on the assert.
            return tryValueOf(host, port, database, useSSL, timeout, user, password);
        }
    }
}
