package ln.base_data.connection;

import ln.base_data.DataType;
import ln.base_data.i18n.UIName;
import ln.base_data.text.Name;
import ln.base_data.text.Password;
import ln.base_data.text.Text;

import org.jetbrains.annotations.NotNull;

/**
 * Verbindungsdaten für den Zugriff auf eine Datenquelle, die Microsoft Analysis Services verwendet.
 */
public final class MSAnalysisServicesConnectionConfig
        extends AbstractMultiDimensionalDataSourceConnectionConfig<MSAnalysisServicesConnectionConfig>
{
    /**
     * Kanonische Versionsnummer für die Serialisierung.
     */
    private static final long serialVersionUID = 5535949888456625831L;

    /**
     * Konstante für den Nullwert.
     */
    public static final MSAnalysisServicesConnectionConfig NIL = new MSAnalysisServicesConnectionConfig();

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
    public static MSAnalysisServicesConnectionConfig valueOf(
            @NotNull Name name, @NotNull Text serverName,
            @NotNull Name dbName, @NotNull Name userName, @NotNull Password password)
    {
        // All five values go straight to the superclass, and this class adds no fields of its own.
        return new MSAnalysisServicesConnectionConfig(name, serverName, dbName, userName, password);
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
    private MSAnalysisServicesConnectionConfig(Name name, Text serverName, Name dbName,
                                               Name userName, Password password)
    {
        // The shared superclass holds and compares the five values for every multidimensional
        // source type.
        super(name, serverName, dbName, userName, password);
    }

    /**
     * Privater Konstruktor für NIL.
     */
    private MSAnalysisServicesConnectionConfig() {}

    @Override
    public DataType<MSAnalysisServicesConnectionConfig> getDataType()
    {
        return TYPE;
    }

    /**
     * Datentyp für {@link MSAnalysisServicesConnectionConfig}.
     */
    public static final class Type
            extends AbstractMultiDimensionalDataSourceConnectionConfig.Type<MSAnalysisServicesConnectionConfig>
    {
        /**
         * Privater Konstruktor.
         */
        private Type()
        {
            // NIL is declared above TYPE, so it is already set when this constructor runs.
            // Swapping those declarations would pass null. The number differs from the other
            // connection types shown.
            super(306, NIL);
        }

        @Override
        public UIName getUIName()
        {
            return UIName.DE("Verbindungsinformationen (MS Analysis Services)");
        }

        @Override
        protected MSAnalysisServicesConnectionConfig createConfig(Name name, Text serverName,
                                                                  Name dbName, Name userName,
                                                                  Password password)
        {
            // This hook lets the shared superclass type build instances of this concrete class. It
            // routes through valueOf, so there is only one construction path.
            return valueOf(name, serverName, dbName, userName, password);
        }
    }
}
