package ln.base_data.connection;

import ln.base_data.DataType;
import ln.base_data.i18n.UIName;
import ln.base_data.text.Name;
import ln.base_data.text.Password;
import ln.base_data.text.Text;

import org.jetbrains.annotations.NotNull;

/**
 * Verbindungsdaten für den Zugriff auf eine Datenquelle, die die MDX-Abfragesprache verwendet.
 */
public final class MDXConnectionConfig
        extends AbstractMultiDimensionalDataSourceConnectionConfig<MDXConnectionConfig>
{
    /**
     * Kanonische Versionsnummer für die Serialisierung.
     */
    private static final long serialVersionUID = 4214957374420801244L;

    /**
     * Konstante für den Nullwert.
     */
    public static final MDXConnectionConfig NIL = new MDXConnectionConfig();

    /**
     * Datentyp-Instanz für diesen Datentyp.
     */
    public static final Type TYPE = new Type();

    /**
     * Liefert eine neue Instanz mit den angegebenen Daten.
     *
     * @param   name        Benutzerdefinierter Name der Verbindungsdaten.
     * @param   serverName  Servername
     * @param   dbName      Datenbankname
     * @param   userName    Benutzername
     * @param   password    Passwort
     * @return  Neue Instanz.
     * @throws  NullPointerException    Wenn ein null-Argument übergeben wurde.
     */
    public static MDXConnectionConfig valueOf(@NotNull Name name, @NotNull Text serverName,
                                              @NotNull Name dbName, @NotNull Name userName,
                                              @NotNull Password password)
    {
        // All five values go straight to the superclass, and this class adds no fields of its own.
        return new MDXConnectionConfig(name, serverName, dbName, userName, password);
    }

    /**
     * Privater Konstruktor für Instanz.
     *
     * @param   name        Benutzerdefinierter Name der Verbindungsdaten.
     * @param   serverName  Servername
     * @param   dbName      Datenbankname
     * @param   userName    Benutzername
     * @param   password    Passwort
     */
    private MDXConnectionConfig(Name name, Text serverName, Name dbName, Name userName,
                                Password password)
    {
        // The shared superclass holds and compares the five values for every multidimensional
        // source type.
        super(name, serverName, dbName, userName, password);
    }

    /**
     * Privater Konstruktor für NIL.
     */
    private MDXConnectionConfig() {}

    @Override
    public DataType<MDXConnectionConfig> getDataType()
    {
        return TYPE;
    }

    /**
     * Datentyp für {@link MDXConnectionConfig}.
     */
    public static final class Type
            extends AbstractMultiDimensionalDataSourceConnectionConfig.Type<MDXConnectionConfig>
    {
        /**
         * Privater Konstruktor.
         */
        private Type()
        {
            // NIL is declared above TYPE, so it is already set when this constructor runs.
            // Swapping those declarations would pass null. The number differs from the other
            // connection types shown.
            super(305, NIL);
        }

        @Override
        public UIName getUIName()
        {
            return UIName.DE("Verbindungsinformation (MDX-Server)");
        }

        @Override
        protected MDXConnectionConfig createConfig(Name name, Text serverName, Name dbName,
                                                   Name userName, Password password)
        {
            // This hook lets the shared superclass type build instances of this concrete class. It
            // routes through valueOf, so there is only one construction path.
            return valueOf(name, serverName, dbName, userName, password);
        }
    }
}
