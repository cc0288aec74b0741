/*
 * Defines the icon symbols of the data layer: a fixed catalogue of named symbol constants, each
 * registered under a numeric icon id, plus symbols composed at run time from other symbols, file
 * names or a disabled state. The static initializer registers the decoder, builds the id map and
 * the two lists, then creates the catalogue constants through create, which rejects a reused id
 * and files each symbol by icon type; 24-pixel twins made by the copying constructor and the
 * cascading constants stay out of the registry. Each Symbol delegates its id, drawing, formatting
 * and encoding to a SymbolInformation, after handing its own icon type and name to an IconBuilder.
 * The nested Type encodes symbols and decodes either a keyed key:payload string or a bare icon id,
 * and converts numeric data by id lookup.
 */
package ln.base_data.other;

import com.lucanet.base.collection.list.RList;
import com.lucanet.base.collection.list.WList;

import java.io.Serializable;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import ln.base_data.AbstractDataType;
import ln.base_data.AbstractUnsortableData;
import ln.base_data.Data;
import ln.base_data.DataType;
import ln.base_data.InvalidDataException;
import ln.base_data.ParameterCategory;
import ln.base_data.decode.DataDecoder;
import ln.base_data.i18n.UIName;
import ln.base_data.locale.DataFormatContext;
import ln.base_data.num.NumericData;
import ln.base_data.other.symbol.CascadingSymbolInformation;
import ln.base_data.other.symbol.DisabledSymbolInformation;
import ln.base_data.other.symbol.FileSymbolInformation;
import ln.base_data.other.symbol.MultiSymbolInformation;
import ln.base_data.other.symbol.SimpleSymbolInformation;
import ln.base_data.other.symbol.SymbolInformationUtil;
import ln.base_data.text.Text;
import ln.base_encode.DecodingException;
import ln.base_locale.BaseLocaleManager;

import org.jetbrains.annotations.NotNull;

/**
 * Data type describing a symbol.
 */
@SuppressWarnings({"OverloadedMethodsWithSameNumberOfParameters", "ClassReferencesSubclass", "OverlyCoupledClass"})
public final class Symbol extends AbstractUnsortableData<Symbol> {

    // Stream version checked by Java serialization when a symbol is read back; changing it makes
    // previously serialized symbols unreadable.
    private static final  long         serialVersionUID               = 5380353622565322661L;
    // Registry from icon id to the symbol made for it by create. Only create writes here, so NIL,
    // the 24-pixel copies and the cascading constants are absent. valueOf, tryValueOf,
    // getAllSymbols and both decoding paths read it. Each id appears once, because a repeated id
    // aborts initialization.
    private static final  Map<Integer, Symbol> symbolsById;
    // Symbols whose icon type is Choosable_16, in creation order. create fills it;
    // getChoosableSymbols hands it out as is and getChoosableSymbol16 returns it sorted by display
    // name.
    private static final  WList<Symbol>        choosableSymbols;
    // Every symbol made by create, in creation order and of any icon type; the getAllSymbol16
    // variants stream over it. Unlike the map values it has a defined order, which the stable sort
    // in those methods keeps for symbols with equal names.
    private static transient final List<Symbol>  allSymbols;
    // Null symbol, built by the private no-argument constructor. It never enters the registry, yet
    // valueOf returns it for any unknown id, createMultiSymbol returns it for empty input and Type
    // uses it as its null value.
    public static final Symbol NIL;

    // Catalogue constants follow. Each is assigned once in the static initializer, either through
    // create (registered under its own id), through the copying constructor (same information,
    // other icon type, unregistered) or through createCascadingSymbol.
    public static final Symbol BULLET_GREEN_16;
    public static final Symbol BULLET_BLUE_16;
    public static final Symbol BULLET_YELLOW_16;
    public static final Symbol BULLET_RED_16;
    public static final Symbol BULLET_GREY_16;
    // Unregistered 24-pixel copy of BULLET_GREY_16. It shares that symbol's information and name,
    // so getIconID returns the same id and valueOf for that id yields the 16-pixel symbol, not
    // this one.
    public static final Symbol BULLET_GREY_24;
    public static final Symbol SMALL_BULLET_BLUE_16;
    public static final Symbol SMALL_BULLET_RED_16;

    public static final Symbol STAR_BLUE_16;
    public static final Symbol STAR_DARKBLUE_16;
    public static final Symbol STAR_GREEN_16;
    public static final Symbol STAR_GREY_16;
    public static final Symbol STAR_RED_16;
    public static final Symbol STAR_YELLOW_16;
    public static final Symbol STAR_LIGHT_GRAY_16;
    public static final Symbol STAR_ORANGE_16;
    public static final Symbol STAR_PURPLE_16;

    public static final Symbol SQUARE_BLUE_16;
    public static final Symbol SQUARE_GREEN_16;
    public static final Symbol SQUARE_GREY_16;
    public static final Symbol SQUARE_RED_16;
    public static final Symbol SQUARE_YELLOW_16;
    public static final Symbol ELEMENT_YELLOW_16;

    public static final Symbol TRIANGLE_BLUE_16;
    public static final Symbol TRIANGLE_GREEN_16;
    // Copy of TRIANGLE_GREEN_16 with a 24-pixel height; like every twin built by the copying
    // constructor it is absent from the registry and from both lists.
    public static final Symbol TRIANGLE_GREEN_24;
    public static final Symbol TRIANGLE_GREY_16;
    public static final Symbol TRIANGLE_RED_16;
    public static final Symbol TRIANGLE_YELLOW_16;

    public static final Symbol FLAG_BLUE_16;
    public static final Symbol FLAG_GREEN_16;
    public static final Symbol FLAG_RED_16;
    public static final Symbol FLAG_YELLOW_16;
    public static final Symbol FLAG_CHECKERED_16;
    // Country flags from here to FLAG_WALES are all created as Choosable_16. Their ids are not
    // consecutive (FLAG_ALBANIA is 20577, FLAG_ARGENTINA 20300), so no id can be derived from a
    // flag's place in this list.
    public static final Symbol FLAG_ALBANIA;
    public static final Symbol FLAG_ALGERIA;
    public static final Symbol FLAG_ARGENTINA;
    public static final Symbol FLAG_ARMENIA;
    public static final Symbol FLAG_AUSTRALIA;
    public static final Symbol FLAG_AUSTRIA;
    public static final Symbol FLAG_AZERBAIJAN;
    public static final Symbol FLAG_BAHRAIN;
    public static final Symbol FLAG_BANGLADESH;
    public static final Symbol FLAG_BELARUS;
    public static final Symbol FLAG_BELGIUM;
    public static final Symbol FLAG_BOLIVIA;
    public static final Symbol FLAG_BOSNIA_AND_HERZEGOVINA;
    public static final Symbol FLAG_BRAZIL;
    public static final Symbol FLAG_BRUNEI;
    public static final Symbol FLAG_BULGARIA;
    public static final Symbol FLAG_CAMBODIA;
    public static final Symbol FLAG_CANADA;
    public static final Symbol FLAG_CHILE;
    public static final Symbol FLAG_CHINA;
    public static final Symbol FLAG_COLOMBIA;
    public static final Symbol FLAG_COSTA_RICA;
    public static final Symbol FLAG_CROATIA;
    public static final Symbol FLAG_CUBA;
    public static final Symbol FLAG_CYPRUS;
    public static final Symbol FLAG_CZECH_REPUBLIC;
    public static final Symbol FLAG_DENMARK;
    public static final Symbol FLAG_ECUADOR;
    public static final Symbol FLAG_EGYPT;
    public static final Symbol FLAG_ENGLAND;
    public static final Symbol FLAG_ESTONIA;
    public static final Symbol FLAG_EU;
    public static final Symbol FLAG_FINLAND;
    public static final Symbol FLAG_FRANCE;
    public static final Symbol FLAG_GEORGIA;
    public static final Symbol FLAG_GERMANY;
    public static final Symbol FLAG_GHANA;
    public static final Symbol FLAG_GREAT_BRITAIN;
    public static final Symbol FLAG_GREECE;
    public static final Symbol FLAG_HONG_KONG;
    public static final Symbol FLAG_HUNGARY;
    public static final Symbol FLAG_ICELAND;
    public static final Symbol FLAG_INDIA;
    public static final Symbol FLAG_INDONESIA;
    public static final Symbol FLAG_IRAN;
    public static final Symbol FLAG_IRAQ;
    public static final Symbol FLAG_IRELAND;
    public static final Symbol FLAG_ISRAEL;
    public static final Symbol FLAG_ITALY;
    public static final Symbol FLAG_JAPAN;
    public static final Symbol FLAG_JORDAN;
    public static final Symbol FLAG_KAZAKHSTAN;
    public static final Symbol FLAG_KUWAIT;
    public static final Symbol FLAG_LAOS;
    public static final Symbol FLAG_LATVIA;
    public static final Symbol FLAG_LEBANON;
    public static final Symbol FLAG_LIECHTENSTEIN;
    public static final Symbol FLAG_LITHUANIA;
    public static final Symbol FLAG_LUXEMBOURG;
    public static final Symbol FLAG_MACAO;
    public static final Symbol FLAG_MACEDONIA;
    public static final Symbol FLAG_MALAYSIA;
    public static final Symbol FLAG_MALDIVES;
    public static final Symbol FLAG_MALTA;
    public static final Symbol FLAG_MEXICO;
    public static final Symbol FLAG_MOLDOVA;
    public static final Symbol FLAG_MONACO;
    public static final Symbol FLAG_MONTENEGRO;
    public static final Symbol FLAG_MOROCCO;
    public static final Symbol FLAG_MOZAMBIQUE;
    public static final Symbol FLAG_MYANMAR;
    public static final Symbol FLAG_NETHERLANDS;
    public static final Symbol FLAG_NEW_ZEALAND;
    public static final Symbol FLAG_NORWAY;
    public static final Symbol FLAG_OMAN;
    public static final Symbol FLAG_PAKISTAN;
    public static final Symbol FLAG_PARAGUAY;
    public static final Symbol FLAG_PERU;
    public static final Symbol FLAG_PHILIPPINES;
    public static final Symbol FLAG_POLAND;
    public static final Symbol FLAG_PORTUGAL;
    public static final Symbol FLAG_QATAR;
    public static final Symbol FLAG_ROMANIA;
    public static final Symbol FLAG_RUSSIA;
    public static final Symbol FLAG_SAN_MARINO;
    public static final Symbol FLAG_SAUDI_ARABIA;
    public static final Symbol FLAG_SCOTLAND;
    public static final Symbol FLAG_SERBIA;
    public static final Symbol FLAG_SINGAPORE;
    public static final Symbol FLAG_SLOVAKIA;
    public static final Symbol FLAG_SLOVENIA;
    public static final Symbol FLAG_SOUTH_AFRICA;
    public static final Symbol FLAG_SOUTH_KOREA;
    public static final Symbol FLAG_SPAIN;
    public static final Symbol FLAG_SRI_LANKA;
    public static final Symbol FLAG_SWEDEN;
    public static final Symbol FLAG_SWITZERLAND;
    public static final Symbol FLAG_TAIWAN;
    public static final Symbol FLAG_THAILAND;
    public static final Symbol FLAG_TUNISIA;
    public static final Symbol FLAG_TURKEY;
    public static final Symbol FLAG_UKRAINE;
    public static final Symbol FLAG_UNITED_ARAB_EMIRATES;
    public static final Symbol FLAG_URUGUAY;
    public static final Symbol FLAG_USA;
    public static final Symbol FLAG_VENEZUELA;
    public static final Symbol FLAG_VIETNAM;
    public static final Symbol FLAG_WALES;

    // Language symbols use ids 200001 to 200007, above the other ranges; CERTIFIED_PROFESSIONAL
    // takes 200000, so a new constant in this range must be checked against both.
    public static final Symbol LANGUAGE_DE;
    public static final Symbol LANGUAGE_EN;
    public static final Symbol LANGUAGE_ES;
    public static final Symbol LANGUAGE_FR;
    public static final Symbol LANGUAGE_NL;
    public static final Symbol LANGUAGE_RU;
    public static final Symbol LANGUAGE_ZH;

    // Pawn symbols are all choosable; PAWN_GREY_16 has id 20472, apart from the 20181–20185 run of
    // the other colours.
    public static final Symbol PAWN_BLUE_16;
    public static final Symbol PAWN_GREEN_16;
    public static final Symbol PAWN_RED_16;
    public static final Symbol PAWN_YELLOW_16;
    public static final Symbol PAWN_WHITE_16;
    public static final Symbol PAWN_GREY_16;
    // ARROW_RIGHT_16 and ARROW_LEFT_16 are Default_16 with the small ids 3 and 4, so they are
    // registered but never listed as choosable; their _24 twins are copies.
    public static final Symbol ARROW_RIGHT_16;
    public static final Symbol ARROW_LEFT_16;
    public static final Symbol ARROW_UP_16;
    public static final Symbol ARROW_DOWN_16;
    public static final Symbol BLUE_ARROW_LEFT_16;
    public static final Symbol ARROW_RIGHT_24;
    public static final Symbol ARROW_LEFT_24;

    // FOLDER_ROOT_16, FOLDER_BLUE_16 and FOLDER_AS_ROOT_16 all use the icon key folder_blue under
    // different ids; the registry is keyed on id alone, so a shared key never causes a clash.
    public static final Symbol FOLDER_ROOT_16;
    public static final Symbol FOLDER_16;
    public static final Symbol FOLDER_BLUE_16;
    public static final Symbol FOLDER_GREEN_16;
    public static final Symbol FOLDER_GRAY_16;
    public static final Symbol FOLDER_RED_16;
    public static final Symbol FOLDER_UP_16;
    public static final Symbol FOLDER_UP_24;
    public static final Symbol FOLDER_AS_ROOT_16;
    public static final Symbol FOLDER_AS_ROOT_24;
    public static final Symbol FOLDER_EXPANSION_CONTROL_16;
    public static final Symbol FOLDER_EXPANSION_CONTROL_24;
    public static final Symbol FOLDER_EXPAND_16;
    public static final Symbol FOLDER_COLLAPSE_16;
    public static final Symbol FOLDER_2_16;
    public static final Symbol FOLDER_PROGRESS_16;
    public static final Symbol FOLDER_NEW;

    public static final Symbol DESKTOP;
    public static final Symbol LIST;
    public static final Symbol DETAILS;

    // SMALL_LOCK_16 is also the overlay part of the PASSWORD cascade, which reads it near the end
    // of the initializer and therefore needs it assigned first.
    public static final Symbol SMALL_ADD_16;
    public static final Symbol SMALL_DELETE_16;
    public static final Symbol SMALL_EDIT_16;
    public static final Symbol SMALL_ERROR_16;
    public static final Symbol SMALL_INFORMATION_16;
    public static final Symbol SMALL_WARNING_16;
    public static final Symbol SMALL_FLASH_16;
    public static final Symbol SMALL_NEW_16;
    public static final Symbol SMALL_OK_16;
    public static final Symbol SMALL_VIEW_16;
    public static final Symbol SMALL_LOCK_16;
    public static final Symbol SMALL_LOCK_LEFT_16;
    public static final Symbol SMALL_STOP_16;
    public static final Symbol SMALL_GEAR_16;
    public static final Symbol SMALL_SCROLL_16;
    public static final Symbol SMALL_CPU_16;
    public static final Symbol SMALL_DOCUMENT_16;
    public static final Symbol SMALL_LEGAL_ENTITY_PARTNER_16;
    public static final Symbol SMALL_ORGANISATION_ELEMENT_16;
    public static final Symbol SMALL_VALUATION_LEVEL_16;

    // OK_16, INFORMATION_16, WARNING_16, ERROR_16, STOP_16 and EMPTY_16 are choosable; ABORT_16,
    // COMMIT_16 and HELP_16 are Default_16 and only appear in the full lists.
    public static final Symbol ABORT_16;
    public static final Symbol COMMIT_16;
    public static final Symbol OK_16;
    public static final Symbol INFORMATION_16;
    public static final Symbol WARNING_16;
    public static final Symbol WARNING_24;
    public static final Symbol ERROR_16;
    public static final Symbol STOP_16;
    public static final Symbol HELP_16;
    public static final Symbol HELP_24;
    public static final Symbol HELP_WHITE_16;
    public static final Symbol EMPTY_16;
    public static final Symbol PROPERTIES_16;
    public static final Symbol DESCRIPTION_16;
    public static final Symbol USER_ATTRIBUTES_16;
    public static final Symbol QUESTION_ANSWER_16;

    public static final Symbol OPEN_16;
    public static final Symbol OPEN_24;
    public static final Symbol SAVE_16;
    public static final Symbol SAVE_24;
    public static final Symbol SAVE_AS_16;
    public static final Symbol SAVE_AS_24;
    public static final Symbol EDIT_16;
    public static final Symbol EDIT_24;
    public static final Symbol REFRESH_16;
    public static final Symbol PRINT_16;
    public static final Symbol REFRESH_24;
    public static final Symbol PRINT_24;
    public static final Symbol UNDO_16;
    public static final Symbol UNDO_24;
    public static final Symbol REDO_16;
    public static final Symbol REDO_24;
    public static final Symbol CUT_16;
    public static final Symbol CUT_24;
    public static final Symbol COPY_16;
    public static final Symbol COPY_24;
    public static final Symbol PASTE_16;
    public static final Symbol PASTE_24;
    public static final Symbol CONFIG_16;
    public static final Symbol CONFIG_24;
    public static final Symbol ADD_16;
    public static final Symbol DELETE_16;
    public static final Symbol CREATE_16;

    // The column and row constants mix low ids (301–306) with ids from 20212 to 20217; create
    // checks only uniqueness, never ranges.
    public static final Symbol COLUMN_16;
    public static final Symbol COLUMN_ADD_16;
    public static final Symbol COLUMN_ADD_AFTER_16;
    public static final Symbol COLUMN_ADD_BEFORE16;
    public static final Symbol COLUMN_DELETE_16;
    public static final Symbol ROW_16;
    public static final Symbol ROW_ADD_16;
    public static final Symbol ROW_ADD_AFTER16;
    public static final Symbol ROW_ADD_BEFORE16;
    public static final Symbol ROW_DELETE_16;
    public static final Symbol BLOCK_ADD_16;
    public static final Symbol BLOCK_DELETE_16;

    public static final Symbol CHART_BAR_16;
    public static final Symbol CHART_LINE_16;
    public static final Symbol CHART_AREA_16;
    public static final Symbol CHART_PIE_16;
    public static final Symbol CHART_BAR_STACKED_16;

    public static final Symbol FIND_16;
    public static final Symbol FIND_24;
    public static final Symbol FINDNEXT_16;

    public static final Symbol SORT_16;
    public static final Symbol SORT_DOWN_16;
    public static final Symbol SORT_UP_16;
    public static final Symbol SORT_A_TO_Z_16;
    public static final Symbol SORT_Z_TO_A_16;

    public static final Symbol IMAGE_TIP_16;
    public static final Symbol IMAGE_TIP_24;
    public static final Symbol ANNOTATION_16;
    public static final Symbol ANNOTATION_24;

    public static final Symbol TODO_OPEN_16;
    public static final Symbol TODO_OPEN_24;
    public static final Symbol TODO_DONE_16;
    public static final Symbol TODO_DONE_24;

    public static final Symbol CHAPTER_16;
    public static final Symbol TABLE_16;
    public static final Symbol TABLE_REFRESH_16;
    public static final Symbol HYPERLINK_16;

    public static final Symbol TO_BACK_16;
    public static final Symbol TO_FRONT_16;

    public static final Symbol LABELEDPOINT_16;
    public static final Symbol LABEL_16;
    public static final Symbol TEXTAREA_16;
    public static final Symbol RECTANGLE_16;
    public static final Symbol ELLIPSE_16;
    public static final Symbol POLYGON_16;
    public static final Symbol CLIP_16;

    public static final Symbol VIEW_EXPLORER_16;
    public static final Symbol VIEW_EXPLORER_24;
    public static final Symbol VIEW_DETAIL_16;
    public static final Symbol VIEW_DETAIL_BOTTOM_16;
    public static final Symbol VIEW_DETAIL_LEFT_16;
    public static final Symbol VIEW_DETAIL_TOP_16;
    public static final Symbol VIEW_DETAIL_RIGHT_16;
    public static final Symbol VIEW_DETAIL_BOTTOM_24;
    public static final Symbol VIEW_DETAIL_LEFT_24;
    public static final Symbol VIEW_DETAIL_TOP_24;
    public static final Symbol VIEW_DETAIL_RIGHT_24;
    // VIEW_CHART_OVERLAY_24 is created directly with Default_24 and its own id, so unlike the
    // copied _24 twins around it, it is registered and listed by getAllSymbol16_24.
    public static final Symbol VIEW_CHART_OVERLAY_24;
    public static final Symbol VIEW_DETAIL_24;
    public static final Symbol VIEW_CHART_16;
    public static final Symbol VIEW_CHART_24;
    // Also created with Default_24 and id 45, so it is registered, while getAllSymbol16 leaves it
    // out because of its size.
    public static final Symbol VIEW_FOLDER_ROOT_24;

    public static final Symbol VIEW_TABBEDPANE_16;
    public static final Symbol VIEW_SINGLE_COLUMN_16;
    public static final Symbol VIEW_SINGLE_COLUMN_24;

    public static final Symbol VIEW_PERIOD_16;
    public static final Symbol VIEW_PERIOD_24;
    public static final Symbol VIEW_CONSOLIDATION_SUMMARY_16;
    public static final Symbol VIEW_CONSOLIDATION_SUMMARY_24;
    public static final Symbol VIEW_CONSOLIDATION_16;
    public static final Symbol VIEW_CONSOLIDATION_24;
    public static final Symbol VIEW_VALUATIONLEVEL_16;
    public static final Symbol VIEW_VALUATIONLEVEL_24;
    public static final Symbol VIEW_LEGALENTITYPARTNER_16;
    public static final Symbol VIEW_LEGALENTITYPARTNER_24;

    public static final Symbol CLOSE_BUTTON_WHITE_16;
    public static final Symbol CHOICE_BUTTON_WHITE_16;
    public static final Symbol ADD_BUTTON_WHITE_16;
    public static final Symbol PADLOCK_WHITE_16;
    public static final Symbol CLOSE_BUTTON_BLUE_16;
    public static final Symbol DOCKINGSTATE_16;
    public static final Symbol FORMPANEL_EXPAND_WHITE_16;
    public static final Symbol FORMPANEL_COLLAPSE_WHITE_16;
    public static final Symbol EXPAND_BLUE_16;
    public static final Symbol COLLAPSE_BLUE_16;

    // MAINMENU_24 is not a copy of MAINMENU_16: it has its own id 20648 and icon key, and both are
    // registered.
    public static final Symbol MAINMENU_16;
    public static final Symbol MAINMENU_24;

    public static final Symbol BOOKMARK_16;
    public static final Symbol SIGN_EQUAL_16;

    public static final Symbol SIGN_ADDITION_16;
    public static final Symbol SIGN_ADDITION_SUBTRACTION_16;
    public static final Symbol SIGN_SUBTRACTION_16;
    public static final Symbol SIGN_MULTIPLICATION_16;
    public static final Symbol SIGN_DIVISION_16;
    public static final Symbol SIGN_PERCENTAGE_16;
    public static final Symbol SIGN_ROOT_16;
    public static final Symbol SIGN_SUM_16;

    public static final Symbol NEWWINDOW_16;
    public static final Symbol NEWWINDOW_24;
    public static final Symbol WINDOW_16;
    public static final Symbol EDIT_WINDOW_16;
    public static final Symbol STANDBY_16;

    public static final Symbol UPLOADFILE_16;
    public static final Symbol DOWNLOADFILE_16;

    public static final Symbol SYNCHRONIZE_16;
    public static final Symbol SYNCHRONIZE_24;

    public static final Symbol FILTER_16;
    public static final Symbol FILTER_24;
    public static final Symbol DESIGNMODE_16;

    public static final Symbol LOGO_LUCANET_16;
    public static final Symbol LOGO_LUCANET_16_SMALL;
    public static final Symbol DIFFERENCE_ELIMINATION_16;
    public static final Symbol SCISSORS;
    public static final Symbol SCISSORS_OPEN;

    public static final Symbol DOCUMENT_16;
    public static final Symbol HELPTOPIC_16;
    public static final Symbol FILE_16;
    public static final Symbol URL_16;
    public static final Symbol NOTE_16;
    public static final Symbol IMAGE_16;
    // EXCEL_16 is the only constant created with IconType.File; because File reports size 16,
    // getAllSymbol16 includes it, although it is not choosable.
    public static final Symbol EXCEL_16;
    public static final Symbol DOCUMENT_ZOOM_IN_16;
    public static final Symbol DOCUMENT_ZOOM_OUT_16;

    public static final Symbol TEXT_LIST_ORDERED_16;
    public static final Symbol TEXT_LIST_UNORDERED_16;

    /**
     * 16x16 or 24x24
     */
	public static enum IconType {

		/**
		 * Default_16 and Choosable_16 share size 16; they differ only in that create adds
		 * Choosable_16 symbols to the choosable list.
		 */
		Default_16( 16 ),
		Default_24( 24 ),
		Choosable_16( 16 ),
		/**
		 * File also reports 16, so the size filters in getAllSymbol16 and getAllSymbol16_24 treat
		 * it like the other 16-pixel types.
		 */
		File( 16 )
		;

		/**
		 * Edge length in pixels. Every symbol constructor takes its height from it, and the
		 * catalogue constructor also takes its width from it.
		 */
		private final int	size;

		private IconType( int size ) {
			this.size = size;
		}

		/**
		 * Read by the size filters of the symbol lists and by the constructors; no other member of
		 * this class reads it.
		 */
		public int getSize() {
			return size;
		}
	}

	/**
	 * Describes how a {@link Symbol} is formatted, encoded and drawn as an icon.
	 */
	public static interface SymbolInformation extends Serializable {

		/**
		 * Called from Symbol.buildIcon after the builder has received icon type, symbol and name.
		 * The appearance passed in is the owning symbol's icon type, which for a 24-pixel copy
		 * differs from the type the shared information was created with.
		 */
		public void buildIcon( IconType appearance, IconBuilder builder );

		/**
		 * Supplies the text after the " - " separator in Symbol's formatted form.
		 */
		public Text format( DataFormatContext context );

		/**
		 * Produces what Type writes as the encoded form. decodeNotNIL only accepts strings of the
		 * form key:payload, so a result that can be read back must have that shape.
		 */
		public String encode();

		/**
		 * Decoding uses this id of simple information to fetch the registered symbol from the
		 * registry.
		 */
		public int getIconID();

		/**
		 * Asked only by the constructor that wraps bare information, to choose that symbol's icon
		 * type.
		 */
		public Symbol.IconType computeIconType();
		
		/**
		 * Width source for the copying constructor and the information-only constructor; catalogue
		 * symbols take their width from their icon type instead.
		 */
		public int computeIconWidth();
	}

	public static final Symbol					TEXT_LIST_16;
	public static final Symbol					PROJECT_16;
	// From PERSON_16 on, several constants build their name with UIName.GLOBAL instead of
	// UIName.DE; the sorting getters translate either kind through the current format context
	// before comparing.
	public static final Symbol					PERSON_16;
	public static final Symbol					COMPANY_16;
	public static final Symbol					MEETING_16;
	public static final Symbol					REMINDER_16;
	public static final Symbol					KEYSTORE_16;
	public static final Symbol					LICENSE_16;
	public static final Symbol					LICENSE2_16;
	public static final Symbol					LICENSE3_16;
	public static final Symbol					LICENSE4_16;
	public static final Symbol					MAIL_16;
	public static final Symbol					NEWSLETTER_16;
	public static final Symbol					SERIALLETTER_16;
	public static final Symbol					ASSIGN_SELECTION_RIGHT_16;
	public static final Symbol					ASSIGN_SELECTION_LEFT_16;
	public static final Symbol					ASSIGN_ALL_RIGHT_16;
	public static final Symbol					ASSIGN_ALL_LEFT_16;
	public static final Symbol					PORTS_16;
	public static final Symbol					PROXY_SERVER_16;
	public static final Symbol					DATABASEACCESSSTATISTIC_16;
	public static final Symbol					DAILYTASKS_16;
	public static final Symbol					REALM_16;
	public static final Symbol					DATABASE_BACKUP_16;
	public static final Symbol					DATABASE_REIMPORT_16;
	public static final Symbol					DATABASE_RELEASE_16;
	public static final Symbol					DATABASE_LOAD_16;
	public static final Symbol					SERVERGROUP_16;
	public static final Symbol					DATABASE_16;
	public static final Symbol					LOGENTRY_16;
	public static final Symbol					HEALTH_CHECK_16;
	public static final Symbol					SQLQUERY_16;
	public static final Symbol					SECURECONNECTION_16;
	public static final Symbol					NETWORKINTERFACE_16;
	public static final Symbol					MEMORY_16;
	public static final Symbol					SERVERCLIENT_16;
	public static final Symbol					DRILLDOWN_16;
	public static final Symbol					LOCKED_16;
	public static final Symbol					LOCKED_GREEN_16;
	public static final Symbol					REFERENCE_16;
	public static final Symbol					SALDOSWITCH_16;
	public static final Symbol					DEFAULT_16;
	public static final Symbol					REPORT_16;
	public static final Symbol					EARTH_16;
	public static final Symbol					CHANGEHISTORY_16;
	public static final Symbol					CREATED_BY_SYSTEM;
	public static final Symbol					FIND_OVERLAY;
	
	public static final Symbol					VIEW_OVERLAY;
	public static final Symbol					BUG_16;
	public static final Symbol					BALL_PEN_16;
	public static final Symbol					BALL_PEN_LEFT_16;
	public static final Symbol					BULLET_RED_LEFT_16;
	public static final Symbol					FORMULA_SMALL_16;
	public static final Symbol					FORMULA_16;
	public static final Symbol					PREVIEW_16;
	// Despite the 8 in its name, BLUE_BULLET_8 is created with Default_16, so width and height are
	// both 16.
	public static final Symbol					BLUE_BULLET_8;
	public static final Symbol					USER_GROUP;
	public static final Symbol					USER_ADMINISTRATOR;
	public static final Symbol					USER_MAIN;
	public static final Symbol					USER_READONLY;
	public static final Symbol					USER_ROLE_ADMINISTRATOR;
	public static final Symbol					USER_ROLE_MASTER;
	public static final Symbol					USER_ROLE_OBSERVER;
	public static final Symbol					USER_ROLE_EDITOR;
	public static final Symbol					USER_ROLE_SUPPORT;
	public static final Symbol					CERTIFIED_PROFESSIONAL;
	public static final Symbol					BUSINESSEVENT_FORM;
	public static final Symbol					BUSINESSEVENT_MANUAL;
	public static final Symbol					BUSINESSEVENT_EXCEL;
	public static final Symbol					BUSINESSEVENT_SLAVE;
	public static final Symbol					BUSINESSEVENT_IMPORT;
	public static final Symbol					BUSINESSEVENT_WIZARD;

	public static final Symbol					BUSINESSEVENT_CREDITBE;
	public static final Symbol					BUSINESSEVENT_CREDITLINEINTERESTBE;
	public static final Symbol					BUSINESSEVENT_BALANCELEADOVERBE;

	public static final Symbol					WIZARD;

	public static final Symbol					ACCOUNT_FRAMEWORK_16;
	public static final Symbol					ACCOUNT_RANGE_16;
	public static final Symbol					ACCOUNT_SALDO_START_16;
	public static final Symbol					ACCOUNT_SALDO_DIFF_16;
	public static final Symbol					ACCOUNT_SALDO_END_16;
	public static final Symbol					ACCOUNT_SALDO_END2_16;
	public static final Symbol					ACCOUNT_DIFF_16;
	public static final Symbol					ACCOUNT_TECHNICAL_16;
	public static final Symbol					ACCOUNT_SWITCH_POSITIVE_16;
	public static final Symbol					ACCOUNT_SWITCH_NEGATIVE_16;
	public static final Symbol					VIEW_ALL_ACCOUNTS_16;
	public static final Symbol					VIEW_ALL_ACCOUNTS_24;
	public static final Symbol					AUDIT_TRAIL_16;
	public static final Symbol					COUNTERBOOKINGRULES_16;
	public static final Symbol					SALESTAX_16;
	public static final Symbol					ASSISTANT_16;
	public static final Symbol					TASKABLE_FOLDER_16;
	public static final Symbol					IMPORT_16;
	public static final Symbol					ASSIGNMENTTABLE_16;
	public static final Symbol					SUSAPARSER_16;
	public static final Symbol					DATATRANSFORMATION_16;
	public static final Symbol					EXECUTIONCONFIGURATION_16;
	public static final Symbol					CURRENCY_16;
	public static final Symbol					CURRENCY_24;
	public static final Symbol					LEGALCONSOLIDATION_16;
	public static final Symbol					CONSOLIDATIONCIRCLE_16;
	public static final Symbol					LEGALENTITYPARTNER_16;
	public static final Symbol					RESIDUAL_VALUE_DOUBLE_BLUE_RING_RED_ARROW;
	public static final Symbol					DEVIANTYEAR_16;
	public static final Symbol					WORKSPACECONFIG_16;
	public static final Symbol					SUSAIMPORT_16;
	public static final Symbol					VALUATIONLEVEL_16;
	public static final Symbol					VALUATIONLEVEL_24;
	public static final Symbol					VALUATIONLEVELGROUP_16;
	public static final Symbol					TRANSACTIONTYPE_16;
	public static final Symbol					TRANSACTIONTYPE_24;
	public static final Symbol					TIMELEVEL_16;
	public static final Symbol					VIEW_BALANCE_DIFF_24;

	public static final Symbol					CORPORATEDESIGN_16;
	public static final Symbol					CORPORATEDESIGN_24;
	public static final Symbol					CORPORATEDESIGN_PDFSETTINGS_16;
	public static final Symbol					CORPORATEDESIGN_PDFSETTINGS_24;

	public static final Symbol					TASKPROJECT_16;
	public static final Symbol					TASK_OPEN_16;
	public static final Symbol					TASK_IN_PROGRESS_16;
	public static final Symbol					TASK_CLOSED_16;
	// Task state and priority constants are all Default_16; only TASKPROJECT_16 in this group is
	// choosable.
	public static final Symbol					TASK_OVEWDUE_16;
	public static final Symbol					TASK_MYTASKS_16;
	public static final Symbol					TASK_MYWATCHLIST_16;
	public static final Symbol					TASK_PRIORITY_LOW_16;
	public static final Symbol					TASK_PRIORITY_HIGH_16;

	public static final Symbol					LOGO_LTC_16;

	public static final Symbol					BII_APPLICATION;
	public static final Symbol					BII_CUBES;
	public static final Symbol					BII_CUBES_BLUE;
	public static final Symbol					BII_TABLE_SQL;
	public static final Symbol					BII_TABLES_SQL;
	public static final Symbol					BII_NODE;
	public static final Symbol					BII_PLUG;
	public static final Symbol					BII_SERVER;
	public static final Symbol					BII_SERVER_LOCK;
	
	public static final Symbol					SEPARATOR_16;
	public static final Symbol					MENUSEPARATOR_16;
	public static final Symbol					TEXT_16;
	public static final Symbol					PIVOT_TABLE_16;
	public static final Symbol					EXTERNAL_FIELD_16;
	public static final Symbol					EXTERNAL_TABLE_16;
	public static final Symbol					VARCHAR_16;
	public static final Symbol					CHAR_16;
	public static final Symbol					BYTE_16;
	public static final Symbol					SHORT_16;
	public static final Symbol					INT_16;
	public static final Symbol					LONG_16;
	public static final Symbol					DECIMAL_16;
	public static final Symbol					FLOAT_16;
	public static final Symbol					DOUBLE2_16;
	public static final Symbol					OID_16;
	public static final Symbol					ROW_FORMAT_16;
	public static final Symbol					BINARY;
	public static final Symbol					ANY_DATA_16;

	public static final Symbol					CODE_JAVA;
	public static final Symbol					DATABASE_BLUE;
	public static final Symbol					DATABASE_BLUE_COPY;
	public static final Symbol					DATABASE_YELLOW;
	public static final Symbol					DATABASE_YELLOW_COPY;
	public static final Symbol					DATABASE_WHITE;
	public static final Symbol					DATABASE_GREEN;
	
	public static final Symbol					SMALL_EMPTY;
	public static final Symbol					SMALL_PAUSE;
	public static final Symbol					SMALL_PLAY;
	public static final Symbol					SMALL_PLAY_BLUE;
	public static final Symbol					SMALL_PLUG;
	public static final Symbol					TABLES;
	public static final Symbol					SMALL_IMPORT_ARROW;
	public static final Symbol					IMPORT;
	public static final Symbol					SMALL_IMPORT;
	public static final Symbol					SMALL_DOWN;
	public static final Symbol					SMALL_USER;
	
	public static final Symbol					ONE_TO_N_RELATION;
	
	public static final Symbol					ATTRIBUTE_HIERARCHY;
	public static final Symbol					OLAP_DATAMODEL;

	public static final Symbol					INTEGER_16;
	public static final Symbol					DOUBLE_16;
	
	public static final Symbol					SMALL_FOLDER_16;
	public static final Symbol					SPLIT_16;
	public static final Symbol					GRAPH_DIRECTED_16;
	
	public static final Symbol					TIMER_START_16;
	public static final Symbol					TIMER_STOP_16;
	public static final Symbol					INDEX;
	
	// The sixteen transaction-category variants from here to ACCOUNT_EQUITY_BLUE_16, plus
	// DEFAULT_TRANSACTION_CATEGORY_16, are all created as Choosable_16.
	public static final Symbol					ACCOUNT_ACCRUAL_YELLOW_16;
	public static final Symbol					ACCOUNT_ACCRUAL_RED_16;
	public static final Symbol					ACCOUNT_ACCRUAL_GREEN_16;
	public static final Symbol					ACCOUNT_ACCRUAL_16;
	public static final Symbol					ACCOUNT_CREDIT_YELLOW_16;
	public static final Symbol					ACCOUNT_CREDIT_16;
	public static final Symbol					ACCOUNT_CREDIT_GREEN_16;
	public static final Symbol					ACCOUNT_CREDIT_BLUE_16;
	public static final Symbol					ACCOUNT_ASSET_16;
	public static final Symbol					ACCOUNT_ASSET_RED_16;
	public static final Symbol					ACCOUNT_ASSET_GREEN_16;
	public static final Symbol					ACCOUNT_ASSET_BLUE_16;
	public static final Symbol					ACCOUNT_EQUITY_YELLOW_16;
	public static final Symbol					ACCOUNT_EQUITY_RED_16;
	public static final Symbol					ACCOUNT_EQUITY_16;
	public static final Symbol					ACCOUNT_EQUITY_BLUE_16;
	
	public static final Symbol					DEFAULT_TRANSACTION_CATEGORY_16;
	
	public static final Symbol					SMALL_CLOCK;
	public static final Symbol					SCALES;
	
	public static final Symbol					SINGLE_CHOICE;
	public static final Symbol					MULTIPLE_CHOICE;
	public static final Symbol					DATE_AND_TIME_16;
	public static final Symbol					LEFT_CURLY_BRACKET;
	public static final Symbol					RING_BLUE_16;
	public static final Symbol					RING_BLUE_INNER_BLUE_16;
	public static final Symbol					RING_RED_16;
	
	public static final Symbol					GROUP_16;
	public static final Symbol					BUSINESS_UNIT_16;
	public static final Symbol					BUSINESS_UNIT_GROUP_16;
	public static final Symbol					SEGMENT_REPORT_16;
	public static final Symbol					GROUP_COMPANY_16;
	public static final Symbol					CONSOLIDATED_STATEMENT_16;
	
	public static final Symbol					ENTRY_GENERATOR_16;
	
	public static final Symbol					TAXONOMY_16;
	public static final Symbol					INSTANCE_DOCUMENT_16;
	public static final Symbol					INSTANCE_DOCUMENT_REFERENCED_16;
	public static final Symbol					INSTANCE_DOCUMENT_COLLECTION_16;
	
	public static final Symbol					COMPANY_16_SMALL;
	
	public static final Symbol					ARROW_LEFT_BLUE_16;
	public static final Symbol					ARROW_RIGHT_BLUE_16;
	public static final Symbol					ARROW_LEFT_RIGHT_BLUE_16;
	public static final Symbol					CATEGORY_SMALL_16;
	public static final Symbol					MANDATORY_FIELD_16;
	public static final Symbol					MANDATORY_FIELD_IF_AVAILABLE_16;
	public static final Symbol					NAMESPACE_16;
	public static final Symbol					FIELD_GROUP_16;
	public static final Symbol					COMPONENT_BLUE_REPLACE_16;
	
	public static final Symbol					MAIL_OK_16;

	public static final Symbol					EYEGLASSES_16;
	public static final Symbol					DEFAULT_OUTPUT_ELEMENT_16;
	public static final Symbol					DEFAULT_INPUT_ELEMENT_16;
	public static final Symbol					DEFAULT_INPUT_OUTPUT_ELEMENT_16;
	public static final Symbol					JARVIS_16;
	public static final Symbol					UNICORN_16;
	public static final Symbol					RAINBOW_16;
	public static final Symbol					JOB_EXECUTION_GROUP_16;
	public static final Symbol					JOB_16;

	public static final Symbol					GEAR_WHITE_16;

	public static final Symbol					BOOK_16;
	public static final Symbol					LIBRARY_16;
	public static final Symbol					DICTIONARY_16;

	public static final Symbol					FORM_YELLOW;
	public static final Symbol					FORM_RED;
	public static final Symbol					FORM_BRAMBLE;
	public static final Symbol					FORM_GRAY;
	public static final Symbol					FORM_WHITE;
	public static final Symbol					FORM_GREEN;

	public static final Symbol					MAIL_SERVER;
	public static final Symbol					LN_SERVER;

	public static final Symbol					STYLE_SHEET_16;
	public static final Symbol					COLOR_CONFIG_16;
	public static final Symbol					STYLE_16;
	public static final Symbol					EXTERNAL_SYTLE_CLASS_16;
	public static final Symbol					STAGE_16;
	public static final Symbol					BORDER;
	public static final Symbol					COLOR_GRADIENT_16;

	// The _12 visibility constants are created with Default_16, so their width and height are 16
	// whatever their name suggests.
	public static final Symbol					PUBLIC_VISIBILITY_12;
	public static final Symbol					REPOSITORY_VISIBILITY_12;
	public static final Symbol					PROJECT_VISIBILITY_12;
	public static final Symbol					PACKAGE_VISIBILITY_12;

	public static final Symbol					GARBAGE_16;
	public static final Symbol					LICENSABLE_NODE_16;
	public static final Symbol					CHESS_PIECE_16;

	public static final Symbol					STOPWATCH_16;
	public static final Symbol					PERIOD_RANGE;
	public static final Symbol					HISTORY_EDIT_16;

	public static final Symbol					KEYBOARD_KEY_16;
	public static final Symbol					CLOSE_DOOR_16;

	public static final Symbol					TABLE_RUN_16;

	public static final Symbol					DOCUMENT_FIND_16;
	public static final Symbol					DOCUMENT_INTO_16;
	public static final Symbol					DOCUMENT_OUT_16;

	public static final Symbol					TOOLBOX_16;
	// LOCK_11 is likewise created with Default_16 and measures 16 by 16.
	public static final Symbol					LOCK_11;

	// MARKER_n has id 20551 + n; for example MARKER_7 is 20558 and MARKER_9 is 20560.
	public static final Symbol					MARKER_0;
	public static final Symbol					MARKER_1;
	public static final Symbol					MARKER_2;
	public static final Symbol					MARKER_3;
	public static final Symbol					MARKER_4;
	public static final Symbol					MARKER_5;
	public static final Symbol					MARKER_6;
	public static final Symbol					MARKER_7;
	public static final Symbol					MARKER_8;
	public static final Symbol					MARKER_9;
	public static final Symbol					APPS;
	
	public static final Symbol					INIT_FORM;
	public static final Symbol					BALL_PEN_BLUE;
	public static final Symbol					EMPLOYEE;
	public static final Symbol					TEAM_LEADER;
	public static final Symbol					TALK;
	public static final Symbol					SIGN_DOCUMENT;
	public static final Symbol					ANONYMOUS;
	// STAR_YELLOW_24 and STAR_GREY_24 are registered under their own ids with Default_24, not
	// copied from the 16-pixel stars, so valueOf can return them.
	public static final Symbol					STAR_YELLOW_24;
	public static final Symbol					STAR_GREY_24;
	public static final Symbol					RFC;
	public static final Symbol					RFC_REVISION;
	public static final Symbol					RFC_TRANSLATION;
	public static final Symbol					EXPERT;
	public static final Symbol					GLOBAL;
	public static final Symbol					ARROW_DOWN_BLUE;
	public static final Symbol					ARROW_UP_BLUE;
	public static final Symbol					ARROW_RIGHT_BLUE;
	public static final Symbol					ARROW_LEFT_BLUE;
	public static final Symbol					DOCUMENT_EDIT;
	public static final Symbol					DOCUMENT_ADD;
	public static final Symbol					DOCUMENT_DELETE;
	public static final Symbol					DOCUMENT_OK;

	// The layout and control constants use ids from 100000; COMBO_BOX takes 100012 because 100010
	// and 100011 go to NAVIGATE_UP and NAVIGATE_DOWN.
	public static final Symbol					BORDER_PANE;
	public static final Symbol					V_BOX;
	public static final Symbol					H_BOX;
	public static final Symbol					TAB_PANE;
	public static final Symbol					MENU_BAR;
	public static final Symbol					MENU;
	public static final Symbol					BUTTON;

	public static final Symbol					TREE;
	public static final Symbol					CALIPER;
	public static final Symbol					KEYBOARD;
	public static final Symbol					COMBO_BOX;
	
	public static final Symbol					NAVIGATE_UP;
	public static final Symbol					NAVIGATE_DOWN;
	public static final Symbol					NAVIGATE_DOWN_GREY;
	
	// Checkbox states use ids 20654–20659, while CHECKBOX_SELECTION takes 20680.
	public static final Symbol					CHECKBOX_UNSELECTED;
	public static final Symbol					CHECKBOX_UNSELECTED_HOVER;
	public static final Symbol					CHECKBOX_UNSELECTED_DISABLED;
	public static final Symbol					CHECKBOX_SELECTED;
	public static final Symbol					CHECKBOX_SELECTED_HOVER;
	public static final Symbol					CHECKBOX_SELECTED_DISABLED;
	public static final Symbol					CHECKBOX_SELECTION;
	
	public static final Symbol					RADIOBUTTON_UNSELECTED;
	public static final Symbol					RADIOBUTTON_UNSELECTED_HOVER;
	public static final Symbol					RADIOBUTTON_UNSELECTED_DISABLED;
	public static final Symbol					RADIOBUTTON_SELECTED;
	public static final Symbol					RADIOBUTTON_SELECTED_HOVER;
	public static final Symbol					RADIOBUTTON_SELECTED_DISABLED;
	
	public static final Symbol					TRIANGLE_EXPAND;
	public static final Symbol					TRIANGLE_COLLAPSE;

	// These three are cascading composites built at the end of the initializer. They never enter
	// the registry, so valueOf cannot return them and getAllSymbols omits them.
	public static final Symbol					DIRECTORY;
	public static final Symbol					PASSWORD;
	public static final Symbol					LUCANET_DATA_MODEL;
	
	// The *_VISUAL constants take ids 100013 to 100017, continuing the 100000 range after
	// COMBO_BOX.
	public static final Symbol					DELETE_VISUAL;
	public static final Symbol					SORT_DOWN_VISUAL;
	public static final Symbol					SORT_UP_VISUAL;
	public static final Symbol					CREATE_AFTER_VISUAL;
	public static final Symbol					CREATE_BEFORE_VISUAL;

	// Single data-type instance, created last in the static block because its constructor stores
	// Symbol.NIL.
	public static final Type					TYPE;

    // Decides id, icon drawing, formatting and encoding. The copying constructor hands the same
    // instance to a 24-pixel twin, so twin and source share it.
    private final SymbolInformation symbolInformation;

    // Display name used by formatting, sorting and buildIcon; symbols built from bare information
    // carry UIName.NIL.
    private final UIName name;
    // Passed to the builder and to the information on every buildIcon call, and part of equality,
    // so a 16-pixel symbol and its 24-pixel copy are unequal.
    private final IconType iconType;
    // Width and height are fixed at construction; only the catalogue constructor ties both to the
    // icon type's size.
    private final int width;
    private final int height;

   // The decoder and the registries must exist before the first symbol is created.
   static {
      // Runs first during class initialization, so it has happened before any code can reach
      // Symbol.TYPE or one of the constants.
      SymbolInformationUtil.registerDecoder();
      symbolsById = new HashMap<Integer, Symbol>();
      // Receives entries through inject in create and is handed out as an RList by
      // getChoosableSymbols.
      choosableSymbols = WList.<Symbol> of();
      // A LinkedList fits here: it is only appended to during initialization and streamed
      // afterwards.
      allSymbols = new LinkedList<Symbol>();

      // Built before any create call and outside it, so it gets no registry entry; its information
      // uses id 0, which no catalogue id can take because ids must be positive.
      NIL = new Symbol();

      // First registered symbol. Each create call stores the symbol under its id, appends it to
      // allSymbols and, for Choosable_16, to the choosable list, so BULLET_GREEN_16 is in all
      // three. Ids in this group do not follow creation order: 7001, 7002, 7007, 7006, 7008.
      BULLET_GREEN_16 = create(UIName.DE("Ball - gr\u00fcn"), Text.valueOf("bullet_ball_glass_green"), IconType.Choosable_16, 7001);
      BULLET_BLUE_16 = create(UIName.DE("Ball - blau"), Text.valueOf("bullet_ball_glass_blue"), IconType.Choosable_16, 7002);
      BULLET_YELLOW_16 = create(UIName.DE("Ball - gelb"), Text.valueOf("bullet_ball_glass_yellow"), IconType.Choosable_16, 7007);
      BULLET_RED_16 = create(UIName.DE("Ball - rot"), Text.valueOf("bullet_ball_glass_red"), IconType.Choosable_16, 7006);
      BULLET_GREY_16 = create(UIName.DE("Ball - grau"), Text.valueOf("bullet_ball_glass_grey"), IconType.Choosable_16, 7008);

      // Built after its source because reading BULLET_GREY_16 before its assignment would not
      // compile. The twin gets height 24 and whatever width the shared information computes, and
      // it stays unregistered.
      BULLET_GREY_24 = new Symbol(BULLET_GREY_16, IconType.Default_24);

      // Small bullets use ids 20468 and 20469, far from the 7000 range of the full-size balls.
      SMALL_BULLET_BLUE_16 = create(UIName.DE("Klein - Ball - blau"), Text.valueOf("small_bullet_ball_glass_blue"), IconType.Choosable_16, 20468);
      SMALL_BULLET_RED_16 = create(UIName.DE("Klein - Ball - rot"), Text.valueOf("small_bullet_ball_glass_red"), IconType.Choosable_16, 20469);

      STAR_BLUE_16 = create(UIName.DE("Stern - blau"), Text.valueOf("star_blue"), IconType.Choosable_16, 7900);
      STAR_DARKBLUE_16 = create(UIName.DE("Stern - dunkelblau"), Text.valueOf("star_dark_blue"), IconType.Choosable_16, 20430);
      STAR_GREEN_16 = create(UIName.DE("Stern - gr\u00fcn"), Text.valueOf("star_green"), IconType.Choosable_16, 7901);
      STAR_GREY_16 = create(UIName.DE("Stern - grau"), Text.valueOf("star_grey"), IconType.Choosable_16, 7902);
      STAR_RED_16 = create(UIName.DE("Stern - rot"), Text.valueOf("star_red"), IconType.Choosable_16, 7903);
      STAR_YELLOW_16 = create(UIName.DE("Stern - gelb"), Text.valueOf("star_yellow"), IconType.Choosable_16, 7904);
      STAR_LIGHT_GRAY_16 = create(UIName.DE("Stern - hellgrau"), Text.valueOf("star_light_grey"), IconType.Choosable_16, 20421);
      STAR_ORANGE_16 = create(UIName.DE("Stern - orange"), Text.valueOf("star_orange"), IconType.Choosable_16, 20422);
      STAR_PURPLE_16 = create(UIName.DE("Stern - lila"), Text.valueOf("star_purple"), IconType.Choosable_16, 20423);

      SQUARE_BLUE_16 = create(UIName.DE("Quadrat - blau"), Text.valueOf("bullet_square_blue"), IconType.Choosable_16, 7910);
      SQUARE_GREEN_16 = create(UIName.DE("Quadrat - gr\u00fcn"), Text.valueOf("bullet_square_green"), IconType.Choosable_16, 7911);
      SQUARE_GREY_16 = create(UIName.DE("Quadrat - grau"), Text.valueOf("bullet_square_grey"), IconType.Choosable_16, 7912);
      SQUARE_RED_16 = create(UIName.DE("Quadrat - rot"), Text.valueOf("bullet_square_red"), IconType.Choosable_16, 7913);
      SQUARE_YELLOW_16 = create(UIName.DE("Quadrat - gelb"), Text.valueOf("bullet_square_yellow"), IconType.Choosable_16, 7914);

      // The icon key element_yellow is used again by BUSINESS_UNIT_16 under another id; as
      // registration keys on ids only, both coexist.
      ELEMENT_YELLOW_16 = create(UIName.DE("Viereck - gelb"), Text.valueOf("element_yellow"), IconType.Choosable_16, 20281);

      TRIANGLE_BLUE_16 = create(UIName.DE("Dreieck - blau"), Text.valueOf("bullet_triangle_blue"), IconType.Choosable_16, 7920);
      TRIANGLE_GREEN_16 = create(UIName.DE("Dreieck - gr\u00fcn"), Text.valueOf("bullet_triangle_green"), IconType.Choosable_16, 7921);
      // Placed directly after its source, since the copying constructor reads TRIANGLE_GREEN_16
      // and asserts that it is not NIL.
      TRIANGLE_GREEN_24 = new Symbol(TRIANGLE_GREEN_16, IconType.Default_24);
      TRIANGLE_GREY_16 = create(UIName.DE("Dreieck - grau"), Text.valueOf("bullet_triangle_grey"), IconType.Choosable_16, 7922);
      // TRIANGLE_RED_16 takes 7004, outside the 7920–7924 block of its neighbours; create accepts
      // any positive unused id.
      TRIANGLE_RED_16 = create(UIName.DE("Dreieck - rot"), Text.valueOf("bullet_triangle_red"), IconType.Choosable_16, 7004);
      TRIANGLE_YELLOW_16 = create(UIName.DE("Dreieck - gelb"), Text.valueOf("bullet_triangle_yellow"), IconType.Choosable_16, 7924);

      // Colour flags use ids 20176–20180; FLAG_CHECKERED_16 takes 20178, between green and red.
      FLAG_BLUE_16 = create(UIName.DE("Flagge - blau"), Text.valueOf("flag_blue"), IconType.Choosable_16, 20176);
      FLAG_GREEN_16 = create(UIName.DE("Flagge - gr\u00fcn"), Text.valueOf("flag_green"), IconType.Choosable_16, 20177);
      FLAG_RED_16 = create(UIName.DE("Flagge - rot"), Text.valueOf("flag_red"), IconType.Choosable_16, 20179);
      FLAG_YELLOW_16 = create(UIName.DE("Flagge - gelb"), Text.valueOf("flag_yellow"), IconType.Choosable_16, 20180);
      FLAG_CHECKERED_16 = create(UIName.DE("Flagge - Ziel"), Text.valueOf("flag_checkered"), IconType.Choosable_16, 20178);

      // First country flag; all of them share the display-name prefix, so the sorted getters group
      // them together.
      FLAG_ALBANIA = create(UIName.DE("Flagge - Albanien"), Text.valueOf("flag_albania"), IconType.Choosable_16, 20577);
      FLAG_ALGERIA = create(UIName.DE("Flagge - Algerien"), Text.valueOf("flag_algeria"), IconType.Choosable_16, 20596);
      FLAG_ARGENTINA = create(UIName.DE("Flagge - Argentinien"), Text.valueOf("flag_argentina"), IconType.Choosable_16, 20300);
      FLAG_ARMENIA = create(UIName.DE("Flagge - Armenien"), Text.valueOf("flag_armenia"), IconType.Choosable_16, 20597);
      FLAG_AUSTRALIA = create(UIName.DE("Flagge - Australien"), Text.valueOf("flag_australia"), IconType.Choosable_16, 20301);
      FLAG_AUSTRIA = create(UIName.DE("Flagge - \u00d6sterreich"), Text.valueOf("flag_austria"), IconType.Choosable_16, 20302);
      FLAG_AZERBAIJAN = create(UIName.DE("Flagge - Aserbaidschan"), Text.valueOf("flag_azerbaijan"), IconType.Choosable_16, 20516);
      FLAG_BAHRAIN = create(UIName.DE("Flagge - Bahrain"), Text.valueOf("flag_bahrain"), IconType.Choosable_16, 20598);
      FLAG_BANGLADESH = create(UIName.DE("Flagge - Bangladesch"), Text.valueOf("flag_bangladesh"), IconType.Choosable_16, 20599);
      FLAG_BELARUS = create(UIName.DE("Flagge - Wei\u00dfrussland"), Text.valueOf("flag_belarus"), IconType.Choosable_16, 20630);
      FLAG_BELGIUM = create(UIName.DE("Flagge - Belgien"), Text.valueOf("flag_belgium"), IconType.Choosable_16, 20303);
      FLAG_BOLIVIA = create(UIName.DE("Flagge - Bolivien"), Text.valueOf("flag_bolivia"), IconType.Choosable_16, 20600);
      FLAG_BOSNIA_AND_HERZEGOVINA = create(UIName.DE("Flagge - Bosnien-Herzegowina"), Text.valueOf("flag_bosnia_and_herzegovina"), IconType.Choosable_16, 20578);
      FLAG_BRAZIL = create(UIName.DE("Flagge - Brasilien"), Text.valueOf("flag_brazil"), IconType.Choosable_16, 20304);
      FLAG_BRUNEI = create(UIName.DE("Flagge - Brunei"), Text.valueOf("flag_brunei"), IconType.Choosable_16, 20601);
      FLAG_BULGARIA = create(UIName.DE("Flagge - Bulgarien"), Text.valueOf("flag_bulgaria"), IconType.Choosable_16, 20305);
      FLAG_CAMBODIA = create(UIName.DE("Flagge - Kambodscha"), Text.valueOf("flag_cambodia"), IconType.Choosable_16, 20609);
      FLAG_CANADA = create(UIName.DE("Flagge - Kanada"), Text.valueOf("flag_canada"), IconType.Choosable_16, 20306);
      FLAG_CHILE = create(UIName.DE("Flagge - Chile"), Text.valueOf("flag_chile"), IconType.Choosable_16, 20579);
      FLAG_CHINA = create(UIName.DE("Flagge - China"), Text.valueOf("flag_china"), IconType.Choosable_16, 20307);
      FLAG_COLOMBIA = create(UIName.DE("Flagge - Kolumbien"), Text.valueOf("flag_colombia"), IconType.Choosable_16, 20580);
      FLAG_COSTA_RICA = create(UIName.DE("Flagge - Costa Rica"), Text.valueOf("flag_costa_rica"), IconType.Choosable_16, 20514);
      FLAG_CROATIA = create(UIName.DE("Flagge - Kroatien"), Text.valueOf("flag_croatia"), IconType.Choosable_16, 20513);
      FLAG_CUBA = create(UIName.DE("Flagge - Kuba"), Text.valueOf("flag_cuba"), IconType.Choosable_16, 20581);
      FLAG_CYPRUS = create(UIName.DE("Flagge - Zypern"), Text.valueOf("flag_cyprus"), IconType.Choosable_16, 20308);
      FLAG_CZECH_REPUBLIC = create(UIName.DE("Flagge - Tschechien"), Text.valueOf("flag_czech_republic"), IconType.Choosable_16, 20309);
      FLAG_DENMARK = create(UIName.DE("Flagge - D\u00e4nemark"), Text.valueOf("flag_denmark"), IconType.Choosable_16, 20310);
      FLAG_ECUADOR = create(UIName.DE("Flagge - Ecuador"), Text.valueOf("flag_ecuador"), IconType.Choosable_16, 20582);
      FLAG_EGYPT = create(UIName.DE("Flagge - \u00c4gypten"), Text.valueOf("flag_egypt"), IconType.Choosable_16, 20595);
      FLAG_ENGLAND = create(UIName.DE("Flagge - England"), Text.valueOf("flag_england"), IconType.Choosable_16, 20602);
      FLAG_ESTONIA = create(UIName.DE("Flagge - Estland"), Text.valueOf("flag_estonia"), IconType.Choosable_16, 20311);
      FLAG_EU = create(UIName.DE("Flagge - Europ\u00e4ische Union"), Text.valueOf("flag_eu"), IconType.Choosable_16, 20350);
      FLAG_FINLAND = create(UIName.DE("Flagge - Finnland"), Text.valueOf("flag_finland"), IconType.Choosable_16, 20312);
      FLAG_FRANCE = create(UIName.DE("Flagge - Frankreich"), Text.valueOf("flag_france"), IconType.Choosable_16, 20313);
      FLAG_GEORGIA = create(UIName.DE("Flagge - Georgien"), Text.valueOf("flag_georgia"), IconType.Choosable_16, 20515);
      FLAG_GERMANY = create(UIName.DE("Flagge - Deutschland"), Text.valueOf("flag_germany"), IconType.Choosable_16, 20314);
      FLAG_GHANA = create(UIName.DE("Flagge - Ghana"), Text.valueOf("flag_ghana"), IconType.Choosable_16, 20603);
      FLAG_GREAT_BRITAIN = create(UIName.DE("Flagge - Gro\u00dfbritannien"), Text.valueOf("flag_great_britain"), IconType.Choosable_16, 20315);
      FLAG_GREECE = create(UIName.DE("Flagge - Griechenland"), Text.valueOf("flag_greece"), IconType.Choosable_16, 20316);
      FLAG_HONG_KONG = create(UIName.DE("Flagge - Hongkong"), Text.valueOf("flag_hong_kong"), IconType.Choosable_16, 20317);
      FLAG_HUNGARY = create(UIName.DE("Flagge - Ungarn"), Text.valueOf("flag_hungary"), IconType.Choosable_16, 20318);
      FLAG_ICELAND = create(UIName.DE("Flagge - Island"), Text.valueOf("flag_iceland"), IconType.Choosable_16, 20606);
      FLAG_INDIA = create(UIName.DE("Flagge - Indien"), Text.valueOf("flag_india"), IconType.Choosable_16, 20319);
      FLAG_INDONESIA = create(UIName.DE("Flagge - Indonesien"), Text.valueOf("flag_indonesia"), IconType.Choosable_16, 20320);
      FLAG_IRAN = create(UIName.DE("Flagge - Iran"), Text.valueOf("flag_iran"), IconType.Choosable_16, 20605);
      FLAG_IRAQ = create(UIName.DE("Flagge - Irak"), Text.valueOf("flag_iraq"), IconType.Choosable_16, 20604);
      FLAG_IRELAND = create(UIName.DE("Flagge - Irland"), Text.valueOf("flag_ireland"), IconType.Choosable_16, 20321);
      FLAG_ISRAEL = create(UIName.DE("Flagge - Israel"), Text.valueOf("flag_israel"), IconType.Choosable_16, 20607);
      FLAG_ITALY = create(UIName.DE("Flagge - Italien"), Text.valueOf("flag_italy"), IconType.Choosable_16, 20322);
      FLAG_JAPAN = create(UIName.DE("Flagge - Japan"), Text.valueOf("flag_japan"), IconType.Choosable_16, 20323);
      FLAG_JORDAN = create(UIName.DE("Flagge - Jordanien"), Text.valueOf("flag_jordan"), IconType.Choosable_16, 20608);
      FLAG_KAZAKHSTAN = create(UIName.DE("Flagge - Kasachstan"), Text.valueOf("flag_kazakhstan"), IconType.Choosable_16, 20517);
      FLAG_KUWAIT = create(UIName.DE("Flagge - Kuwait"), Text.valueOf("flag_kuwait"), IconType.Choosable_16, 20611);
      FLAG_LAOS = create(UIName.DE("Flagge - Laos"), Text.valueOf("flag_laos"), IconType.Choosable_16, 20612);
      FLAG_LATVIA = create(UIName.DE("Flagge - Lettland"), Text.valueOf("flag_latvia"), IconType.Choosable_16, 20324);
      FLAG_LEBANON = create(UIName.DE("Flagge - Libanon"), Text.valueOf("flag_lebanon"), IconType.Choosable_16, 20613);
      FLAG_LIECHTENSTEIN = create(UIName.DE("Flagge - Liechtenstein"), Text.valueOf("flag_liechtenstein"), IconType.Choosable_16, 20518);
      FLAG_LITHUANIA = create(UIName.DE("Flagge - Litauen"), Text.valueOf("flag_lithuania"), IconType.Choosable_16, 20325);
      FLAG_LUXEMBOURG = create(UIName.DE("Flagge - Luxemburg"), Text.valueOf("flag_luxembourg"), IconType.Choosable_16, 20326);
      // The icon key here differs from the constant name; lookups use only the id, so the key
      // matters solely to icon building.
      FLAG_MACAO = create(UIName.DE("Flagge - Macau"), Text.valueOf("flag_macau"), IconType.Choosable_16, 20614);
      FLAG_MACEDONIA = create(UIName.DE("Flagge - Mazedonien"), Text.valueOf("flag_macedonia"), IconType.Choosable_16, 20616);
      FLAG_MALAYSIA = create(UIName.DE("Flagge - Malaysia"), Text.valueOf("flag_malaysia"), IconType.Choosable_16, 20327);
      FLAG_MALDIVES = create(UIName.DE("Flagge - Malediven"), Text.valueOf("flag_maldives"), IconType.Choosable_16, 20615);
      FLAG_MALTA = create(UIName.DE("Flagge - Malta"), Text.valueOf("flag_malta"), IconType.Choosable_16, 20328);
      FLAG_MEXICO = create(UIName.DE("Flagge - Mexiko"), Text.valueOf("flag_mexico"), IconType.Choosable_16, 20329);
      FLAG_MOLDOVA = create(UIName.DE("Flagge - Moldawien"), Text.valueOf("flag_moldova"), IconType.Choosable_16, 20617);
      FLAG_MONACO = create(UIName.DE("Flagge - Monaco"), Text.valueOf("flag_monaco"), IconType.Choosable_16, 20618);
      FLAG_MONTENEGRO = create(UIName.DE("Flagge - Montenegro"), Text.valueOf("flag_montenegro"), IconType.Choosable_16, 20619);
      FLAG_MOROCCO = create(UIName.DE("Flagge - Marokko"), Text.valueOf("flag_morocco"), IconType.Choosable_16, 20583);
      FLAG_MOZAMBIQUE = create(UIName.DE("Flagge - Mosambik"), Text.valueOf("flag_mozambique"), IconType.Choosable_16, 20584);
      // Same case: the key names another spelling than the constant, and the id 20620 is what the
      // registry keys on.
      FLAG_MYANMAR = create(UIName.DE("Flagge - Myanmar"), Text.valueOf("flag_burma"), IconType.Choosable_16, 20620);
      FLAG_NETHERLANDS = create(UIName.DE("Flagge - Niederlande"), Text.valueOf("flag_netherlands"), IconType.Choosable_16, 20330);
      FLAG_NEW_ZEALAND = create(UIName.DE("Flagge - Neuseeland"), Text.valueOf("flag_new_zealand"), IconType.Choosable_16, 20585);
      FLAG_NORWAY = create(UIName.DE("Flagge - Norwegen"), Text.valueOf("flag_norway"), IconType.Choosable_16, 20331);
      FLAG_OMAN = create(UIName.DE("Flagge - Oman"), Text.valueOf("flag_oman"), IconType.Choosable_16, 20621);
      FLAG_PAKISTAN = create(UIName.DE("Flagge - Pakistan"), Text.valueOf("flag_pakistan"), IconType.Choosable_16, 20586);
      FLAG_PARAGUAY = create(UIName.DE("Flagge - Paraguay"), Text.valueOf("flag_paraguay"), IconType.Choosable_16, 20622);
      FLAG_PERU = create(UIName.DE("Flagge - Peru"), Text.valueOf("flag_peru"), IconType.Choosable_16, 20587);
      FLAG_PHILIPPINES = create(UIName.DE("Flagge - Philippinen"), Text.valueOf("flag_philippines"), IconType.Choosable_16, 20623);
      FLAG_POLAND = create(UIName.DE("Flagge - Polen"), Text.valueOf("flag_poland"), IconType.Choosable_16, 20332);
      FLAG_PORTUGAL = create(UIName.DE("Flagge - Portugal"), Text.valueOf("flag_portugal"), IconType.Choosable_16, 20333);
      FLAG_QATAR = create(UIName.DE("Flagge - Katar"), Text.valueOf("flag_qatar"), IconType.Choosable_16, 20610);
      FLAG_ROMANIA = create(UIName.DE("Flagge - Rum\u00e4nien"), Text.valueOf("flag_romania"), IconType.Choosable_16, 20334);
      FLAG_RUSSIA = create(UIName.DE("Flagge - Russland"), Text.valueOf("flag_russia"), IconType.Choosable_16, 20335);
      FLAG_SAN_MARINO = create(UIName.DE("Flagge - San Marino"), Text.valueOf("flag_san_marino"), IconType.Choosable_16, 20624);
      FLAG_SAUDI_ARABIA = create(UIName.DE("Flagge - Saudi Arabien"), Text.valueOf("flag_saudi_arabia"), IconType.Choosable_16, 20336);
      FLAG_SCOTLAND = create(UIName.DE("Flagge - Schottland"), Text.valueOf("flag_scotland"), IconType.Choosable_16, 20625);
      FLAG_SERBIA = create(UIName.DE("Flagge - Serbien"), Text.valueOf("flag_serbia"), IconType.Choosable_16, 20588);
      FLAG_SINGAPORE = create(UIName.DE("Flagge - Singapur"), Text.valueOf("flag_singapore"), IconType.Choosable_16, 20337);
      FLAG_SLOVAKIA = create(UIName.DE("Flagge - Slowakei"), Text.valueOf("flag_slovakia"), IconType.Choosable_16, 20338);
      FLAG_SLOVENIA = create(UIName.DE("Flagge - Slowenien"), Text.valueOf("flag_slovenia"), IconType.Choosable_16, 20339);
      FLAG_SOUTH_AFRICA = create(UIName.DE("Flagge - S\u00fcdafrika"), Text.valueOf("flag_south_africa"), IconType.Choosable_16, 20340);
      FLAG_SOUTH_KOREA = create(UIName.DE("Flagge - S\u00fcdkorea"), Text.valueOf("flag_south_korea"), IconType.Choosable_16, 20341);
      FLAG_SPAIN = create(UIName.DE("Flagge - Spanien"), Text.valueOf("flag_spain"), IconType.Choosable_16, 20342);
      FLAG_SRI_LANKA = create(UIName.DE("Flagge - Sri Lanka"), Text.valueOf("flag_sri_lanka"), IconType.Choosable_16, 20626);
      FLAG_SWEDEN = create(UIName.DE("Flagge - Schweden"), Text.valueOf("flag_sweden"), IconType.Choosable_16, 20343);
      FLAG_SWITZERLAND = create(UIName.DE("Flagge - Schweiz"), Text.valueOf("flag_switzerland"), IconType.Choosable_16, 20344);
      FLAG_TAIWAN = create(UIName.DE("Flagge - Taiwan"), Text.valueOf("flag_taiwan"), IconType.Choosable_16, 20345);
      FLAG_THAILAND = create(UIName.DE("Flagge - Thailand"), Text.valueOf("flag_thailand"), IconType.Choosable_16, 20346);
      FLAG_TUNISIA = create(UIName.DE("Flagge - Tunesien"), Text.valueOf("flag_tunisia"), IconType.Choosable_16, 20627);
      FLAG_TURKEY = create(UIName.DE("Flagge - T\u00fcrkei"), Text.valueOf("flag_turkey"), IconType.Choosable_16, 20347);
      // FLAG_UKRAINE has id 20273, far below the 203xx and 205xx ranges of the other flags.
      FLAG_UKRAINE = create(UIName.DE("Flagge - Ukraine"), Text.valueOf("flag_ukraine"), IconType.Choosable_16, 20273);
      FLAG_UNITED_ARAB_EMIRATES = create(UIName.DE("Flagge - VAE"), Text.valueOf("flag_united_arab_emirates"), IconType.Choosable_16, 20589);
      FLAG_URUGUAY = create(UIName.DE("Flagge - Uruguay"), Text.valueOf("flag_uruguay"), IconType.Choosable_16, 20519);
      FLAG_USA = create(UIName.DE("Flagge - Vereinigte Staaten"), Text.valueOf("flag_usa"), IconType.Choosable_16, 20348);
      FLAG_VENEZUELA = create(UIName.DE("Flagge - Venezuela"), Text.valueOf("flag_venezuela"), IconType.Choosable_16, 20628);
      FLAG_VIETNAM = create(UIName.DE("Flagge - Vietnam"), Text.valueOf("flag_vietnam"), IconType.Choosable_16, 20349);
      FLAG_WALES = create(UIName.DE("Flagge - Wales"), Text.valueOf("flag_wales"), IconType.Choosable_16, 20629);

      // Language symbols are choosable and use the 2000xx ids described at their declarations.
      LANGUAGE_DE = create(UIName.DE("Sprache - Deutsch"), Text.valueOf("flag_de"), IconType.Choosable_16, 200001);
      LANGUAGE_EN = create(UIName.DE("Sprache - Englisch"), Text.valueOf("flag_en"), IconType.Choosable_16, 200002);
      LANGUAGE_ES = create(UIName.DE("Sprache - Spanisch"), Text.valueOf("flag_es"), IconType.Choosable_16, 200003);
      LANGUAGE_FR = create(UIName.DE("Sprache - Franz\u00f6sisch"), Text.valueOf("flag_fr"), IconType.Choosable_16, 200004);
      LANGUAGE_NL = create(UIName.DE("Sprache - Niederl\u00e4ndisch"), Text.valueOf("flag_nl"), IconType.Choosable_16, 200005);
      LANGUAGE_RU = create(UIName.DE("Sprache - Russisch"), Text.valueOf("flag_ru"), IconType.Choosable_16, 200006);
      LANGUAGE_ZH = create(UIName.DE("Sprache - Chinesisch"), Text.valueOf("flag_zh"), IconType.Choosable_16, 200007);

      // Pawn colours take 20181 to 20185 in creation order.
      PAWN_BLUE_16 = create(UIName.DE("Kegel - blau"), Text.valueOf("pawn_glass_blue"), IconType.Choosable_16, 20181);
      PAWN_GREEN_16 = create(UIName.DE("Kegel - gr\u00fcn"), Text.valueOf("pawn_glass_green"), IconType.Choosable_16, 20182);
      PAWN_RED_16 = create(UIName.DE("Kegel - rot"), Text.valueOf("pawn_glass_red"), IconType.Choosable_16, 20183);
      PAWN_YELLOW_16 = create(UIName.DE("Kegel - gelb"), Text.valueOf("pawn_glass_yellow"), IconType.Choosable_16, 20184);
      PAWN_WHITE_16 = create(UIName.DE("Kegel - wei\u00df"), Text.valueOf("pawn_glass_white"), IconType.Choosable_16, 20185);
      PAWN_GREY_16 = create(UIName.DE("Kegel - grau"), Text.valueOf("pawn_glass_grey"), IconType.Choosable_16, 20472);

      // Default_16 symbols such as this one are registered and appear in getAllSymbol16 but never
      // in the choosable list.
      ARROW_RIGHT_16 = create(UIName.DE("Pfeil rechts"), Text.valueOf("nav_right_blue"), IconType.Default_16, 3);
      ARROW_LEFT_16 = create(UIName.DE("Pfeil links"), Text.valueOf("nav_left_blue"), IconType.Default_16, 4);
      ARROW_UP_16 = create(UIName.DE("Pfeil oben"), Text.valueOf("nav_up_green"), IconType.Default_16, 28);
      ARROW_DOWN_16 = create(UIName.DE("Pfeil unten"), Text.valueOf("nav_down_green"), IconType.Default_16, 29);
      // Uses the key nav_left_blue2, while ARROW_LEFT_BLUE near the end reuses nav_left_blue of
      // ARROW_LEFT_16 under id 20647.
      BLUE_ARROW_LEFT_16 = create(UIName.DE("Blauer Pfeil links"), Text.valueOf("nav_left_blue2"), IconType.Default_16, 20503);

      // Both twins copy the sources just created; neither is registered, so valueOf(3) and
      // valueOf(4) give the 16-pixel arrows.
      ARROW_RIGHT_24 = new Symbol(ARROW_RIGHT_16, IconType.Default_24);
      ARROW_LEFT_24 = new Symbol(ARROW_LEFT_16, IconType.Default_24);

      /** Root folder 16x16 */
      FOLDER_ROOT_16 = create(UIName.DE("Wurzel"), Text.valueOf("folder_blue"), IconType.Default_16, 20145);
      /** Folder 16x16 */
      FOLDER_16 = create(UIName.DE("Ordner"), Text.valueOf("folder"), IconType.Choosable_16, 1001);
      /** Folder 16x16 */
      FOLDER_BLUE_16 = create(UIName.DE("Ordner - blau"), Text.valueOf("folder_blue"), IconType.Choosable_16, 20134);
      /** Folder 16x16 */
      FOLDER_GREEN_16 = create(UIName.DE("Ordner - gr\u00fcn"), Text.valueOf("folder_green"), IconType.Choosable_16, 20135);
      /** Folder 16x16 */
      FOLDER_GRAY_16 = create(UIName.DE("Ordner - grau"), Text.valueOf("folder_gray"), IconType.Choosable_16, 20410);
      /** Folder 16x16 */
      FOLDER_RED_16 = create(UIName.DE("Ordner - rot"), Text.valueOf("folder_red"), IconType.Choosable_16, 20136);

      /** Folder-Up 16x16 */
      FOLDER_UP_16 = create(UIName.DE("Ordner hoch"), Text.valueOf("folder_up"), IconType.Default_16, 5);
      /** Folder-Up 24x24 */
      FOLDER_UP_24 = new Symbol(FOLDER_UP_16, IconType.Default_24);
      /** Folder as Root 16x16 */
      FOLDER_AS_ROOT_16 = create(UIName.DE("Ordner als Wurzel"), Text.valueOf("folder_blue"), IconType.Default_16, 6);
      /** Folder as Root 24x24 */
      FOLDER_AS_ROOT_24 = new Symbol(FOLDER_AS_ROOT_16, IconType.Default_24);
      /** Folder Control 16x16 */
      FOLDER_EXPANSION_CONTROL_16 = create(UIName.DE("Ebenen auf- und zuklappen"), Text.valueOf("folder_gear"), IconType.Default_16, 7);
      /** Folder Control 24x24 */
      FOLDER_EXPANSION_CONTROL_24 = new Symbol(FOLDER_EXPANSION_CONTROL_16, IconType.Default_24);
      /** Folder Expand 16x16 */
      FOLDER_EXPAND_16 = create(UIName.DE("Aufklappen"), Text.valueOf("folder_expand"), IconType.Default_16, 35);
      /** Folder Collapse 16x16 */
      FOLDER_COLLAPSE_16 = create(UIName.DE("Zuklappen"), Text.valueOf("folder_collapse.gif"), IconType.Default_16, 36);
      /** Folder 2 16x16 */
      FOLDER_2_16 = create(UIName.DE("Konzernabschluss"), Text.valueOf("folder2"), IconType.Default_16, 20520);
      /** Folder Progress 16x16 */
      FOLDER_PROGRESS_16 = create(UIName.DE("Aufgabengruppe"), Text.valueOf("folder_progress"), IconType.Default_16, 20567);

      /** New Folder */
      FOLDER_NEW = create(UIName.DE("Neuer Ordner"), Text.valueOf("folder_new"), IconType.Default_16, 20666);

      /** Desktop */
      DESKTOP = create(UIName.DE("Desktop"), Text.valueOf("monitor"), IconType.Default_16, 20667);

      /** List */
      LIST = create(UIName.DE("Liste"), Text.valueOf("list"), IconType.Default_16, 20668);

      /** Detail */
      DETAILS = create(UIName.DE("Details"), Text.valueOf("detail"), IconType.Default_16, 20669);

      /** Add symbol 16x16 */
      SMALL_ADD_16 = create(UIName.DE("Klein - Hinzuf\u00fcgen"), Text.valueOf("small_add"), IconType.Default_16, 20190);
      /** Del symbol 16x16 */
      SMALL_DELETE_16 = create(UIName.DE("Klein - Entfernen"), Text.valueOf("small_delete"), IconType.Default_16, 20191);
      /** Edit symbol 16x16 */
      SMALL_EDIT_16 = create(UIName.DE("Klein - Bearbeiten"), Text.valueOf("small_edit"), IconType.Default_16, 20192);
      /** Error symbol 16x16 */
      SMALL_ERROR_16 = create(UIName.DE("Klein - Fehler"), Text.valueOf("small_error"), IconType.Default_16, 20193);
      /** Information symbol 16x16 */
      SMALL_INFORMATION_16 = create(UIName.DE("Klein - Information"), Text.valueOf("small_information"), IconType.Default_16, 20194);
      /** Warning symbol 16x16 */
      SMALL_WARNING_16 = create(UIName.DE("Klein - Warnung"), Text.valueOf("small_warning"), IconType.Default_16, 20195);
      /** Flash symbol 16x16 */
      SMALL_FLASH_16 = create(UIName.DE("Klein - Blitz"), Text.valueOf("small_flash"), IconType.Default_16, 20196);
      /** New symbol 16x16 */
      SMALL_NEW_16 = create(UIName.DE("Klein - Neu"), Text.valueOf("small_new"), IconType.Default_16, 20197);
      /** Ok symbol 16x16 */
      SMALL_OK_16 = create(UIName.DE("Klein - OK"), Text.valueOf("small_ok"), IconType.Default_16, 20198);
      /** View symbol 16x16 */
      SMALL_VIEW_16 = create(UIName.DE("Klein - Einsehen"), Text.valueOf("small_view"), IconType.Default_16, 20199);
      /** Lock symbol 16x16 */
      SMALL_LOCK_16 = create(UIName.DE("Klein - Gesperrt"), Text.valueOf("small_lock"), IconType.Default_16, 20282);
      /** Lock left symbol 16x16 */
      SMALL_LOCK_LEFT_16 = create(UIName.DE("Klein - Gesperrt"), Text.valueOf("small_lock_left"), IconType.Default_16, 20645);
      /** Stop symbol 16x16 */
      SMALL_STOP_16 = create(UIName.DE("Klein - Stop"), Text.valueOf("small_stop"), IconType.Default_16, 20389);
      /** Gear symbol 16x16 */
      SMALL_GEAR_16 = create(UIName.DE("Klein - Zahnrad"), Text.valueOf("small_gear"), IconType.Default_16, 20401);
      /** Scroll symbol 16x16 */
      SMALL_SCROLL_16 = create(UIName.DE("Klein - Dokument"), Text.valueOf("small_scroll"), IconType.Default_16, 20402);
      /** Cpu symbol 16x16 */
      SMALL_CPU_16 = create(UIName.DE("Klein - Speicher"), Text.valueOf("small_cpu"), IconType.Default_16, 20412);
      /** Small Document 16x16 */
      SMALL_DOCUMENT_16 = create(UIName.DE("Klein - Dokument"), Text.valueOf("small_document"), IconType.Default_16, 20416);
      /** Small AccountPartnerCodeDataType 16x16 */
      SMALL_LEGAL_ENTITY_PARTNER_16 = create(UIName.DE("Klein - Partner"), Text.valueOf("small_account_partner_code"), IconType.Default_16, 3622);
      /** Small ConsolidationHierarchy 16x16 */
      SMALL_ORGANISATION_ELEMENT_16 = create(UIName.DE("Klein - Organisationselemente"), Text.valueOf("small_consolidation_hierarchy"), IconType.Default_16, 20283);
      /** Small ValuationLevel 16x16 */
      SMALL_VALUATION_LEVEL_16 = create(UIName.DE("Klein - Bewertungsebene"), Text.valueOf("small_valuation_level"), IconType.Default_16, 20284);

      /** Abort symbol 16x16 */
      ABORT_16 = create(UIName.DE("Abbrechen"), Text.valueOf("delete"), IconType.Default_16, 10);
      /** Commit symbol 16x16 */
      COMMIT_16 = create(UIName.DE("Speichern"), Text.valueOf("check"), IconType.Default_16, 11);
      /** OK symbol 16x16 */
      OK_16 = create(UIName.DE("OK"), Text.valueOf("check2"), IconType.Choosable_16, 20154);
      /** Information symbol 16x16 */
      INFORMATION_16 = create(UIName.DE("Information"), Text.valueOf("information"), IconType.Choosable_16, 23);
      /** Warning symbol 16x16 */
      WARNING_16 = create(UIName.DE("Warnung"), Text.valueOf("warning"), IconType.Choosable_16, 24);
      /** Warning symbol 24x24 */
      WARNING_24 = new Symbol(WARNING_16, IconType.Default_24);
      /** Error symbol 16x16 */
      ERROR_16 = create(UIName.DE("Fehler"), Text.valueOf("error"), IconType.Choosable_16, 20140);
      /** Stop symbol 16x16 */
      STOP_16 = create(UIName.DE("Stop"), Text.valueOf("stop"), IconType.Choosable_16, 20141);
      /** Help symbol 16x16 */
      HELP_16 = create(UIName.DE("Hilfe"), Text.valueOf("help"), IconType.Default_16, 20137);
      /** Help symbol 24x24 */
      HELP_24 = new Symbol(HELP_16, IconType.Default_24);
      /** Help symbol 16x16 - White */
      HELP_WHITE_16 = create(UIName.DE("Hilfe f\u00fcr Perspektive"), Text.valueOf("helpWhite"), IconType.Default_16, 20540);
      /** Empty symbol 16x16 */
      EMPTY_16 = create(UIName.DE("16x16 Leer"), Text.valueOf("empty"), IconType.Choosable_16, 13);

      /** Properties symbol 16x16 */
      PROPERTIES_16 = create(UIName.DE("Eigenschaften"), Text.valueOf("preferences"), IconType.Choosable_16, 20230);
      /** Message symbol 16x16 */
      DESCRIPTION_16 = create(UIName.DE("Beschreibung"), Text.valueOf("messages"), IconType.Choosable_16, 20255);
      /** Attributes symbol 16x16 */
      USER_ATTRIBUTES_16 = create(UIName.DE("Attribute"), Text.valueOf("id_card_preferences"), IconType.Choosable_16, 20258);
      /** Question and Answer symbol 16x16 */
      QUESTION_ANSWER_16 = create(UIName.DE("Frage und Antwort"), Text.valueOf("question_and_answer"), IconType.Choosable_16, 20438);

      /** Open symbol 16x16 */
      OPEN_16 = create(UIName.DE("\u00d6ffnen"), Text.valueOf("folder_out"), IconType.Default_16, 14);
      /** Open symbol 24x24 */
      OPEN_24 = new Symbol(OPEN_16, IconType.Default_24);
      /** Save symbol 16x16 */
      SAVE_16 = create(UIName.DE("Speichern"), Text.valueOf("disk_blue"), IconType.Default_16, 15);
      /** Save symbol 24x24 */
      SAVE_24 = new Symbol(SAVE_16, IconType.Default_24);
      /** SaveAs symbol 16x16 */
      SAVE_AS_16 = create(UIName.DE("Speichern Unter"), Text.valueOf("save_as"), IconType.Default_16, 20274);
      /** SaveAs symbol 24x24 */
      SAVE_AS_24 = new Symbol(SAVE_AS_16, IconType.Default_24);
      /** Edit symbol 16x16 */
      EDIT_16 = create(UIName.DE("Bearbeiten"), Text.valueOf("edit"), IconType.Default_16, 17);
      /** Edit symbol 24x24 */
      EDIT_24 = new Symbol(EDIT_16, IconType.Default_24);
      /** Refresh symbol 16x16 */
      REFRESH_16 = create(UIName.DE("Aktualisieren"), Text.valueOf("nav_refresh_green"), IconType.Default_16, 18);
      /** Print symbol 16x16 */
      PRINT_16 = create(UIName.DE("Drucken"), Text.valueOf("printer"), IconType.Default_16, 19);
      /** Refresh symbol 24x24 */
      REFRESH_24 = new Symbol(REFRESH_16, IconType.Default_24);
      /** Print symbol 24x24 */
      PRINT_24 = new Symbol(PRINT_16, IconType.Default_24);

      /** Undo symbol 16x16 */
      UNDO_16 = create(UIName.DE("R\u00fcckg\u00e4ngig"), Text.valueOf("nav_undo_green"), IconType.Default_16, 204);
      /** Undo symbol 24x24 */
      UNDO_24 = new Symbol(UNDO_16, IconType.Default_24);
      /** Redo symbol 16x16 */
      REDO_16 = create(UIName.DE("Wiederholen"), Text.valueOf("nav_redo_green"), IconType.Default_16, 205);
      /** Redo symbol 24x24 */
      REDO_24 = new Symbol(REDO_16, IconType.Default_24);

      /** Cut symbol 16x16 */
      CUT_16 = create(UIName.DE("Ausschneiden"), Text.valueOf("cut"), IconType.Default_16, 201);
      /** Cut symbol 24x24 */
      CUT_24 = new Symbol(CUT_16, IconType.Default_24);

      /** Copy symbol 16x16 */
      COPY_16 = create(UIName.DE("Kopieren"), Text.valueOf("copy"), IconType.Default_16, 207);
      /** Copy symbol 24x24 */
      COPY_24 = new Symbol(COPY_16, IconType.Default_24);

      /** Paste symbol 16x16 */
      PASTE_16 = create(UIName.DE("Einf\u00fcgen (DE:Kopieren)"), Text.valueOf("paste"), IconType.Default_16, 208);
      /** Paste symbol 24x24 */
      PASTE_24 = new Symbol(PASTE_16, IconType.Default_24);

      /** Config symbol 16x16 */
      CONFIG_16 = create(UIName.DE("Konfiguration"), Text.valueOf("gears"), IconType.Default_16, 1105);
      /** Config symbol 24x24 */
      CONFIG_24 = new Symbol(CONFIG_16, IconType.Default_24);

      /** Add symbol 16x16 */
      ADD_16 = create(UIName.DE("Hinzuf\u00fcgen/Neu"), Text.valueOf("add2"), IconType.Default_16, 20132);
      /** Del symbol 16x16 */
      DELETE_16 = create(UIName.DE("Entfernen/L\u00f6schen"), Text.valueOf("delete2"), IconType.Default_16, 20133);
      /** Create symbol 16x16 */
      CREATE_16 = create(UIName.DE("Erzeugen"), Text.valueOf("flash"), IconType.Default_16, 20250);

      /** Column symbol 16x16 */
      COLUMN_16 = create(UIName.DE("Spalte"), Text.valueOf("column"), IconType.Default_16, 20212);
      /** Add Column symbol 16x16 */
      COLUMN_ADD_16 = create(UIName.DE("Spalte hinzuf\u00fcgen"), Text.valueOf("column_add"), IconType.Default_16, 301);
      /** Add Column after symbol 16x16 */
      COLUMN_ADD_AFTER_16 = create(UIName.DE("Spalte danach hinzuf\u00fcgen"), Text.valueOf("column_add_after"), IconType.Default_16, 20213);
      /** Add Column before symbol 16x16 */
      COLUMN_ADD_BEFORE16 = create(UIName.DE("Spalte davor hinzuf\u00fcgen"), Text.valueOf("column_add_before"), IconType.Default_16, 20214);
      /** Delete Column symbol 16x16 */
      COLUMN_DELETE_16 = create(UIName.DE("Spalte l\u00f6schen"), Text.valueOf("column_delete"), IconType.Default_16, 302);
      /** Row symbol 16x16 */
      ROW_16 = create(UIName.DE("Zeile"), Text.valueOf("row"), IconType.Default_16, 20215);
      /** Add Row symbol 16x16 */
      ROW_ADD_16 = create(UIName.DE("Zeile hinzuf\u00fcgen"), Text.valueOf("row_add"), IconType.Default_16, 303);
      /** Add Row after symbol 16x16 */
      ROW_ADD_AFTER16 = create(UIName.DE("Zeile danach hinzuf\u00fcgen"), Text.valueOf("row_add_after"), IconType.Default_16, 20216);
      /** Add Row before symbol 16x16 */
      ROW_ADD_BEFORE16 = create(UIName.DE("Zeile davor hinzuf\u00fcgen"), Text.valueOf("row_add_before"), IconType.Default_16, 20217);
      /** Delete Row symbol 16x16 */
      ROW_DELETE_16 = create(UIName.DE("Zeile l\u00f6schen"), Text.valueOf("row_delete"), IconType.Default_16, 304);

      /** Add Block symbol 16x16 */
      BLOCK_ADD_16 = create(UIName.DE("Block hinzuf\u00fcgen"), Text.valueOf("table_add"), IconType.Default_16, 305);
      /** Delete Block symbol 16x16 */
      BLOCK_DELETE_16 = create(UIName.DE("Block l\u00f6schen"), Text.valueOf("table_delete"), IconType.Default_16, 306);

      /** Chart Bar symbol 16x16 */
      CHART_BAR_16 = create(UIName.DE("Balken-Diagramm"), Text.valueOf("chart_bar"), IconType.Default_16, 401);
      /** Chart Line symbol 16x16 */
      CHART_LINE_16 = create(UIName.DE("Linien-Diagramm"), Text.valueOf("chart_line"), IconType.Default_16, 402);
      /** Chart Area symbol 16x16 */
      CHART_AREA_16 = create(UIName.DE("Fl\u00e4chen-Diagramm"), Text.valueOf("chart_area"), IconType.Default_16, 403);
      /** Chart Pie symbol 16x16 */
      CHART_PIE_16 = create(UIName.DE("Kreis-Diagramm"), Text.valueOf("chart_pie"), IconType.Default_16, 404);
      /** Chart Bar Stacked symbol 16x16 */
      CHART_BAR_STACKED_16 = create(UIName.DE("gestapeltes Balken-Diagramm"), Text.valueOf("chart_bar_stacked"), IconType.Choosable_16, 405);

      /** Find symbol 16x16 */
      FIND_16 = create(UIName.DE("Suchen"), Text.valueOf("find"), IconType.Default_16, 25);
      /** Find symbol 24x24 */
      FIND_24 = new Symbol(FIND_16, IconType.Default_24);
      /** Find next symbol 16x16 */
      FINDNEXT_16 = create(UIName.DE("Weitersuchen"), Text.valueOf("find_next"), IconType.Default_16, 20131);
      /** Sort symbol 16x16 */
      SORT_16 = create(UIName.DE("Reihenfolge \u00e4ndern"), Text.valueOf("up_down"), IconType.Default_16, 33);
      /** Sort down symbol 16x16 */
      SORT_DOWN_16 = create(UIName.DE("Nach unten"), Text.valueOf("sort_down"), IconType.Default_16, 20155);
      /** Sort up symbol 16x16 */
      SORT_UP_16 = create(UIName.DE("Nach oben"), Text.valueOf("sort_up"), IconType.Default_16, 20156);

      // Ids 20157 and 20158 follow the 20155/20156 pair of SORT_DOWN_16 and SORT_UP_16.
      SORT_A_TO_Z_16 = create(UIName.DE("Aufsteigend sortieren"), Text.valueOf("sort_az_descending"), IconType.Default_16, 20157);
      // Registered as Default_16, so the pair shows up in getAllSymbol16 only.
      SORT_Z_TO_A_16 = create(UIName.DE("Absteigend sortieren"), Text.valueOf("sort_za_descending"), IconType.Default_16, 20158);

      /** ImageTip (clue) symbol 16x16 */
      IMAGE_TIP_16 = create(UIName.DE("Tip"), Text.valueOf("lightbulb_on"), IconType.Default_16, 20229);
      /** ImageTip (clue) symbol 24x24 */
      IMAGE_TIP_24 = new Symbol(IMAGE_TIP_16, IconType.Default_24);

      /** Annotation symbol 16x16 */
      ANNOTATION_16 = create(UIName.DE("Anmerkung"), Text.valueOf("about"), IconType.Default_16, 20256);
      /** Annotation symbol 24x24 */
      ANNOTATION_24 = new Symbol(ANNOTATION_16, IconType.Default_24);
      /** ToDo open symbol 16x16 */
      TODO_OPEN_16 = create(UIName.DE("ToDo (offen)"), Text.valueOf("text"), IconType.Default_16, 20254);
      /** ToDo open symbol 24x24 */
      TODO_OPEN_24 = new Symbol(TODO_OPEN_16, IconType.Default_24);
      /** ToDo done symbol 16x16 */
      TODO_DONE_16 = create(UIName.DE("ToDo (erledigt)"), Text.valueOf("text_ok"), IconType.Default_16, 20253);
      /** ToDo done symbol 24x24 */
      TODO_DONE_24 = new Symbol(TODO_DONE_16, IconType.Default_24);

      /** Chapter symbol 16x16 */
      CHAPTER_16 = create(UIName.DE("Kapitel"), Text.valueOf("text_tree"), IconType.Default_16, 20210);
      /** Table symbol 16x16 */
      TABLE_16 = create(UIName.DE("Tabelle (DE:Darstellung)"), Text.valueOf("table"), IconType.Default_16, 20211);
      /** Table refresh symbol 16x16 */
      TABLE_REFRESH_16 = create(UIName.DE("Tabelle refresh"), Text.valueOf("table_refresh"), IconType.Default_16, 20476);
      /** Hyperlink symbol 16x16 */
      HYPERLINK_16 = create(UIName.DE("Hyperlink"), Text.valueOf("link"), IconType.Default_16, 20218);
      /** ToBack symbol 16x16 */
      TO_BACK_16 = create(UIName.DE("In den Hintergrund"), Text.valueOf("back"), IconType.Default_16, 20219);
      /** ToFront symbol 16x16 */
      TO_FRONT_16 = create(UIName.DE("In den Vordergrund"), Text.valueOf("front"), IconType.Default_16, 20220);
      /** LabeledPoint symbol 16x16 */
      LABELEDPOINT_16 = create(UIName.DE("Beschrifteter Punkt"), Text.valueOf("graph_node"), IconType.Default_16, 20221);
      /** Label symbol 16x16 */
      LABEL_16 = create(UIName.DE("Beschriftung"), Text.valueOf("font"), IconType.Choosable_16, 20222);
      /** Textarea symbol 16x16 */
      TEXTAREA_16 = create(UIName.DE("Textfeld"), Text.valueOf("text"), IconType.Default_16, 20223);
      /** Rectangle symbol 16x16 */
      RECTANGLE_16 = create(UIName.DE("Rahmen"), Text.valueOf("shape_rectangle"), IconType.Default_16, 20224);
      /** Ellipse symbol 16x16 */
      ELLIPSE_16 = create(UIName.DE("Ellipse"), Text.valueOf("shape_ellipse"), IconType.Default_16, 20225);
      /** Polygon symbol 16x16 */
      POLYGON_16 = create(UIName.DE("Polygon"), Text.valueOf("shape_pentagon"), IconType.Default_16, 20226);
      /** Clip symbol 16x16 */
      CLIP_16 = create(UIName.DE("Ausschnitt festlegen"), Text.valueOf("selection"), IconType.Default_16, 20227);

      /** View explorer 16x16 */
      VIEW_EXPLORER_16 = create(UIName.DE("Strukturansicht ein- und ausblenden"), Text.valueOf("view_explorer"), IconType.Default_16, 100);
      /** View explorer 24x24 */
      VIEW_EXPLORER_24 = new Symbol(VIEW_EXPLORER_16, IconType.Default_24);
      /** View detail 16x16 */
      VIEW_DETAIL_16 = create(UIName.DE("Detailansicht ein- und ausblenden"), Text.valueOf("view_detail"), IconType.Default_16, 101);
      /** View detail 16x16 - bottom */
      VIEW_DETAIL_BOTTOM_16 = create(UIName.DE("Detailansicht - Unten"), Text.valueOf("view_detail_bottom"), IconType.Default_16, 20286);
      /** View detail 16x16 - left */
      VIEW_DETAIL_LEFT_16 = create(UIName.DE("Detailansicht - Links"), Text.valueOf("view_detail_left"), IconType.Default_16, 20287);
      /** View detail 16x16 - top */
      VIEW_DETAIL_TOP_16 = create(UIName.DE("Detailansicht - Oben"), Text.valueOf("view_detail_top"), IconType.Default_16, 20288);
      /** View detail 16x16 - right */
      VIEW_DETAIL_RIGHT_16 = create(UIName.DE("Detailansicht - Rechts"), Text.valueOf("view_detail_right"), IconType.Default_16, 20289);
      /** View detail 24x24 - bottom */
      VIEW_DETAIL_BOTTOM_24 = new Symbol(VIEW_DETAIL_BOTTOM_16, IconType.Default_24);
      /** View detail 24x24 - left */
      VIEW_DETAIL_LEFT_24 = new Symbol(VIEW_DETAIL_LEFT_16, IconType.Default_24);
      /** View detail 24x24 - top */
      VIEW_DETAIL_TOP_24 = new Symbol(VIEW_DETAIL_TOP_16, IconType.Default_24);
      /** View detail 24x24 - right */
      VIEW_DETAIL_RIGHT_24 = new Symbol(VIEW_DETAIL_RIGHT_16, IconType.Default_24);
      /** View chart overlay 24x24 */
      VIEW_CHART_OVERLAY_24 = create(UIName.DE("Klein - Grafik"), Text.valueOf("view_chart_overlay"), IconType.Default_24, 20290);
      /** View detail 24x24 */
      VIEW_DETAIL_24 = new Symbol(VIEW_DETAIL_16, IconType.Default_24);
      /** View chart 16x16 */
      VIEW_CHART_16 = create(UIName.DE("Grafik ein- und ausblenden"), Text.valueOf("chart"), IconType.Default_16, 105);
      /** View chart 24x24 */
      VIEW_CHART_24 = new Symbol(VIEW_CHART_16, IconType.Default_24);
      /** View folder root 24x24 */
      VIEW_FOLDER_ROOT_24 = create(UIName.DE("Wurzel ein- und ausblenden"), Text.valueOf("view_folder_root"), IconType.Default_24, 45);

      /** Tabbedpane symbol 16x16 */
      VIEW_TABBEDPANE_16 = create(UIName.DE("Reiter ein- und ausblenden"), Text.valueOf("index"), IconType.Default_16, 20201);

      /** SingleColumn symbol 16x16 */
      VIEW_SINGLE_COLUMN_16 = create(UIName.DE("Einspaltige Ansicht"), Text.valueOf("table_selection_column"), IconType.Default_16, 1103);
      /** SingleColumn symbol 24x24 */
      VIEW_SINGLE_COLUMN_24 = new Symbol(VIEW_SINGLE_COLUMN_16, IconType.Default_24);

      /** Period symbol 16x16 */
      VIEW_PERIOD_16 = create(UIName.DE("Periodenansicht"), Text.valueOf("table_selection_period"), IconType.Default_16, 1101);
      /** Period symbol 24x24 */
      VIEW_PERIOD_24 = new Symbol(VIEW_PERIOD_16, IconType.Default_24);
      /** Consolidation summary symbol 16x16 */
      VIEW_CONSOLIDATION_SUMMARY_16 = create(UIName.DE("Verk\u00fcrzte Konsolidierungs\u00fcbersicht"), Text.valueOf("table_selection_summary"), IconType.Default_16, 1104);
      /** Consolidation summary symbol 24x24 */
      VIEW_CONSOLIDATION_SUMMARY_24 = new Symbol(VIEW_CONSOLIDATION_SUMMARY_16, IconType.Default_24);
      /** Consolidation symbol 16x16 */
      VIEW_CONSOLIDATION_16 = create(UIName.DE("Konsolidierungs\u00fcbersicht"), Text.valueOf("table_selection_all"), IconType.Default_16, 1102);
      /** Consolidation symbol 24x24 */
      VIEW_CONSOLIDATION_24 = new Symbol(VIEW_CONSOLIDATION_16, IconType.Default_24);
      /** ValuationLevel symbol 16x16 */
      VIEW_VALUATIONLEVEL_16 = create(UIName.DE("Bewertungsebenenansicht"), Text.valueOf("table_selection_valuationlevel"), IconType.Default_16, 1108);
      /** ValuationLevel symbol 24x24 */
      VIEW_VALUATIONLEVEL_24 = new Symbol(VIEW_VALUATIONLEVEL_16, IconType.Default_24);
      /** LegalEntityPartner view symbol 16x16 */
      VIEW_LEGALENTITYPARTNER_16 = create(UIName.DE("Partneransicht"), Text.valueOf("table_selection_legalentityPartner"), IconType.Default_16, 1109);
      /** LegalEntityPartner view symbol 24x24 */
      VIEW_LEGALENTITYPARTNER_24 = new Symbol(VIEW_LEGALENTITYPARTNER_16, IconType.Default_24);
      /** Close window symbol 16x16 */
      CLOSE_BUTTON_WHITE_16 = create(UIName.DE("Ansicht schlie\u00dfen (wei\u00df)"), Text.valueOf("close_button_white"), IconType.Default_16, 49);
      /** Choices button symbol 16x16 */
      CHOICE_BUTTON_WHITE_16 = create(UIName.DE("Optionen (wei\u00df)"), Text.valueOf("choice_white"), IconType.Default_16, 20461);
      /** Add button symbol 16x16 */
      ADD_BUTTON_WHITE_16 = create(UIName.DE("Zeichen - Addition (wei\u00df)"), Text.valueOf("sign_addition_white"), IconType.Default_16, 20462);
      /** Padlock symbol 16x16 */
      PADLOCK_WHITE_16 = create(UIName.DE("Schloss (wei\u00df)"), Text.valueOf("padlock_white"), IconType.Default_16, 20528);
      /** Close window symbol 16x16 (blau) */
      CLOSE_BUTTON_BLUE_16 = create(UIName.DE("Ansicht schlie\u00dfen (schwarz)"), Text.valueOf("close_button_blue"), IconType.Default_16, 20280);

      /** DockingState symbol 16x16 */
      DOCKINGSTATE_16 = create(UIName.DE("DockingState"), Text.valueOf("pin_blue"), IconType.Default_16, 20245);
      /** FormPanel Expand button symbol 16x16 */
      FORMPANEL_EXPAND_WHITE_16 = create(UIName.DE("FormPanel erweitern"), Text.valueOf("formpanel_expand"), IconType.Default_16, 20231);
      /** FormPanel Collapse button symbol 16x16 */
      FORMPANEL_COLLAPSE_WHITE_16 = create(UIName.DE("FormPanel verbergen"), Text.valueOf("formpanel_collapse"), IconType.Default_16, 20232);
      /** Expand button symbol 16x16 */
      EXPAND_BLUE_16 = create(UIName.DE("Erweitern"), Text.valueOf("expand_blue"), IconType.Default_16, 20278);
      /** Collapse button symbol 16x16 */
      COLLAPSE_BLUE_16 = create(UIName.DE("Verbergen"), Text.valueOf("collapse_blue"), IconType.Default_16, 20279);

      /** MainMenu symbol 16x16 */
      MAINMENU_16 = create(UIName.DE("\u00dcbersicht"), Text.valueOf("view_explorer"), IconType.Default_16, 20144);
      /** MainMenu symbol 24x24 */
      MAINMENU_24 = create(UIName.DE("\u00dcbersicht"), Text.valueOf("menu_blue"), IconType.Default_24, 20648);

      /** Bookmark symbol 16x16 */
      BOOKMARK_16 = create(UIName.DE("Favorit"), Text.valueOf("bookmark"), IconType.Default_16, 5002);

      /** Equal symbol 16x16 */
      SIGN_EQUAL_16 = create(UIName.DE("Summenzeile"), Text.valueOf("sign_equal"), IconType.Choosable_16, 1012);
      /** Addition symbol 16x16 */
      SIGN_ADDITION_16 = create(UIName.DE("Zeichen - Addition"), Text.valueOf("sign_addition"), IconType.Choosable_16, 9000);
      /** Addition/Subtraction symbol 16x16 */
      SIGN_ADDITION_SUBTRACTION_16 = create(UIName.DE("Zeichen - Addition/Subtraktion"), Text.valueOf("sign_addition_substraction"), IconType.Choosable_16, 20206);
      /** Subtraction symbol 16x16 */
      SIGN_SUBTRACTION_16 = create(UIName.DE("Zeichen - Subtraktion"), Text.valueOf("sign_subtraction"), IconType.Choosable_16, 9001);
      /** Multiplication symbol 16x16 */
      SIGN_MULTIPLICATION_16 = create(UIName.DE("Zeichen - Multiplikation"), Text.valueOf("sign_multiplication"), IconType.Choosable_16, 9002);
      /** Division symbol 16x16 */
      SIGN_DIVISION_16 = create(UIName.DE("Zeichen - Division"), Text.valueOf("sign_division"), IconType.Choosable_16, 9003);
      /** Percentage symbol 16x16 */
      SIGN_PERCENTAGE_16 = create(UIName.DE("Prozentsatz"), Text.valueOf("sign_percent"), IconType.Choosable_16, 2501);
      /** Root symbol 16x16 */
      SIGN_ROOT_16 = create(UIName.DE("Zeichen - Wurzel"), Text.valueOf("sign_root"), IconType.Choosable_16, 20506);
      /** Sum symbol 16x16 */
      SIGN_SUM_16 = create(UIName.DE("Zeichen - Summe"), Text.valueOf("sign_sum"), IconType.Choosable_16, 20507);

      /** New Window symbol 16x16 */
      NEWWINDOW_16 = create(UIName.DE("Neues Fenster"), Text.valueOf("window_new"), IconType.Default_16, 22);
      /** New Window symbol 24x24 */
      NEWWINDOW_24 = new Symbol(NEWWINDOW_16, IconType.Default_24);

      /** Window symbol 16x16 */
      WINDOW_16 = create(UIName.DE("Fenster"), Text.valueOf("window"), IconType.Default_16, 20475);

      /** Window edit symbol 16x16 */
      EDIT_WINDOW_16 = create(UIName.DE("Fenster bearbeiten"), Text.valueOf("window_edit"), IconType.Default_16, 20644);

      /** Standby symbol 16x16 */
      STANDBY_16 = create(UIName.DE("StandBy-Modus"), Text.valueOf("hourglass_pause"), IconType.Default_16, 27);

      /** UploadFile symbol 16x16 */
      UPLOADFILE_16 = create(UIName.DE("Datei hochladen"), Text.valueOf("data_up"), IconType.Default_16, 30);
      /** DownloadFile symbol 16x16 */
      DOWNLOADFILE_16 = create(UIName.DE("Datei herunterladen"), Text.valueOf("data_down"), IconType.Default_16, 31);
      /** Synchronize symbol 16x16 */
      SYNCHRONIZE_16 = create(UIName.DE("Synchronisieren"), Text.valueOf("link"), IconType.Default_16, 37);
      /** Synchronize symbol 24x24 */
      SYNCHRONIZE_24 = new Symbol(SYNCHRONIZE_16, IconType.Default_24);
      /** Filter symbol 16x16 */
      FILTER_16 = create(UIName.DE("Filter"), Text.valueOf("funnel"), IconType.Default_16, 41);
      /** Filter symbol 24x24 */
      FILTER_24 = new Symbol(FILTER_16, IconType.Default_24);
      /** Design Mode symbol 16x16 */
      DESIGNMODE_16 = create(UIName.DE("Entwurfsmodus"), Text.valueOf("drawing_utensils"), IconType.Choosable_16, 44);
      /** Logo symbol 16x16 */
      LOGO_LUCANET_16 = create(UIName.DE("Logo Examplesoft Ball"), Text.valueOf("logo_lucanet_16"), IconType.Choosable_16, 1003);
      /** Logo symbol 10x10 */
      LOGO_LUCANET_16_SMALL = create(UIName.DE("Klein - Logo Examplesoft Ball"), Text.valueOf("logo_lucanet_10_10"), IconType.Choosable_16, 20498);

      /** DifferenceElimination symbol 16x16 */
      DIFFERENCE_ELIMINATION_16 = create(UIName.DE("Differenz aufl\u00f6sen"), Text.valueOf("calculator"), IconType.Default_16, 1);
      /** Scissors symbol 16x16 */
      SCISSORS = create(UIName.DE("Schere"), Text.valueOf("scissors"), IconType.Choosable_16, 20592);
      /** Scissors-open symbol 16x16 */
      SCISSORS_OPEN = create(UIName.DE("Schere offen"), Text.valueOf("scissors_open"), IconType.Choosable_16, 20593);
      /** Document symbol 16x16 */
      DOCUMENT_16 = create(UIName.DE("Dokument"), Text.valueOf("document"), IconType.Choosable_16, 1301);
      /** HelpTopic symbol 16x16 */
      HELPTOPIC_16 = create(UIName.DE("Hilfe-Kapitel"), Text.valueOf("document_plain_yellow"), IconType.Default_16, 20228);
      /** File symbol 16x16 */
      FILE_16 = create(UIName.DE("Datei"), Text.valueOf("document_plain"), IconType.Default_16, 2025);
      /** Url symbol 16x16 */
      URL_16 = create(UIName.DE("URL"), Text.valueOf("browser_search"), IconType.Default_16, 20590);
      /** Note symbol 16x16 */
      NOTE_16 = create(UIName.DE("Notiz"), Text.valueOf("notebook"), IconType.Default_16, 20164);
      /** Image symbol 16x16 */
      IMAGE_16 = create(UIName.DE("Bild"), Text.valueOf("photo_scenery"), IconType.Choosable_16, 4191);
      /** ExcelFile symbol 16x16 */
      EXCEL_16 = create(UIName.DE("Excel-Datei"), Text.valueOf(".xls"), IconType.File, 1009);

      /** Document Zoom In symbol 16x16 */
      DOCUMENT_ZOOM_IN_16 = create(UIName.DE("Dokument vergr\u00f6\u00dfern"), Text.valueOf("document_zoom_in"), IconType.Default_16, 202);
      /** Document Zoom Out symbol 16x16 */
      DOCUMENT_ZOOM_OUT_16 = create(UIName.DE("Dokument verkleinern"), Text.valueOf("document_zoom_out"), IconType.Default_16, 203);
      /** Text List ordered symbol 16x16 */
      TEXT_LIST_ORDERED_16 = create(UIName.DE("Nummerierung"), Text.valueOf("text_list_ordered"), IconType.Default_16, 501);
      /** Text List unordered symbol 16x16 */
      TEXT_LIST_UNORDERED_16 = create(UIName.DE("Aufz\u00e4hlung"), Text.valueOf("text_list_unordered"), IconType.Default_16, 502);
      /** Text list 16x16 */
      TEXT_LIST_16 = create(UIName.DE("Details"), Text.valueOf("text_list"), IconType.Default_16, 20405);
      /** Hammer symbol 16x16 */
      PROJECT_16 = create(UIName.DE("Projekt"), Text.valueOf("hammer"), IconType.Choosable_16, 20130);
      /** Person symbol 16x16 */
      PERSON_16 = create(UIName.GLOBAL("Person"), Text.valueOf("user1"), IconType.Default_16, 2032);
      /** Company symbol 16x16 */
      COMPANY_16 = create(UIName.GLOBAL("Buchungskreis"), Text.valueOf("office-building"), IconType.Default_16, 2033);
      /** Meeting symbol 16x16 */
      MEETING_16 = create(UIName.GLOBAL("Besprechung"), Text.valueOf("handshake"), IconType.Default_16, 2051);
      /** Reminder symbol 16x16 */
      REMINDER_16 = create(UIName.GLOBAL("Erinnerung"), Text.valueOf("alarmclock"), IconType.Default_16, 9100);
      /** KeyStore symbol 16x16 */
      KEYSTORE_16 = create(UIName.GLOBAL("KeyStore"), Text.valueOf("key1"), IconType.Default_16, 5010);
      /** License symbol 16x16 */
      LICENSE_16 = create(UIName.GLOBAL("Lizenz bis 8.0"), Text.valueOf("certificate"), IconType.Default_16, 5011);
      /** License symbol 16x16 */
      LICENSE2_16 = create(UIName.GLOBAL("Lizenz (8.1 bis 8.3)"), Text.valueOf("certificate2"), IconType.Default_16, 20276);
      /** License symbol 16x16 */
      LICENSE3_16 = create(UIName.GLOBAL("Lizenz (9.0)"), Text.valueOf("certificate3"), IconType.Default_16, 20424);
      /** License symbol 16x16 */
      LICENSE4_16 = create(UIName.GLOBAL("Lizenz (ab 9.1)"), Text.valueOf("certificate4"), IconType.Default_16, 20429);
      /** Mail symbol 16x16 */
      MAIL_16 = create(UIName.GLOBAL("E-Mail"), Text.valueOf("mail2"), IconType.Default_16, 20159);
      /** Newsletter symbol 16x16 */
      NEWSLETTER_16 = create(UIName.GLOBAL("Newsletter"), Text.valueOf("news"), IconType.Default_16, 2024);
      /** SerialLetter symbol 16x16 */
      SERIALLETTER_16 = create(UIName.GLOBAL("Serienbrief"), Text.valueOf("mail"), IconType.Default_16, 2050);
      /** Navigate right symbol 16x16 */
      ASSIGN_SELECTION_RIGHT_16 = create(UIName.DE("Selektion zuordnen - rechts"), Text.valueOf("navigate_right"), IconType.Default_16, 1201);
      /** Navigate left symbol 16x16 */
      ASSIGN_SELECTION_LEFT_16 = create(UIName.DE("Selektion zuordnen - links"), Text.valueOf("navigate_left"), IconType.Default_16, 20161);
      /** Navigate right all symbol 16x16 */
      ASSIGN_ALL_RIGHT_16 = create(UIName.DE("Alles zuordnen - rechts"), Text.valueOf("navigate_right2"), IconType.Default_16, 20162);
      /** Navigate left all symbol 16x16 */
      ASSIGN_ALL_LEFT_16 = create(UIName.DE("Alles zuordnen - links"), Text.valueOf("navigate_left2"), IconType.Default_16, 20163);
      /** Ports symbol 16x16 */
      PORTS_16 = create(UIName.DE("Server-Ports"), Text.valueOf("server_from_client"), IconType.Default_16, 2009);
      /** Proxy Server symbol 16x16 */
      PROXY_SERVER_16 = create(UIName.DE("Proxy-Server"), Text.valueOf("server_earth"), IconType.Default_16, 20441);
      /** DatabaseAccessStatistic symbol 16x16 */
      DATABASEACCESSSTATISTIC_16 = create(UIName.DE("Datenbankzugriffsstatistik"), Text.valueOf("data_scroll"), IconType.Default_16, 4193);
      /** DailyTasks symbol 16x16 */
      DAILYTASKS_16 = create(UIName.DE("T\u00e4gliche Aufgaben"), Text.valueOf("clock"), IconType.Default_16, 4194);
      /** Realm symbol 16x16 */
      REALM_16 = create(UIName.DE("Realm"), Text.valueOf("environment_network"), IconType.Default_16, 4195);
      /** Database backup symbol 16x16 */
      DATABASE_BACKUP_16 = create(UIName.DE("Datensicherungen"), Text.valueOf("data_lock"), IconType.Default_16, 4196);
      /** Reimport symbol 16x16 */
      DATABASE_REIMPORT_16 = create(UIName.DE("Datenbank reorganisieren"), Text.valueOf("data_refresh"), IconType.Default_16, 20502);
      /** Release symbol 16x16 */
      DATABASE_RELEASE_16 = create(UIName.DE("Datenbank herunterfahren"), Text.valueOf("data_down"), IconType.Default_16, 20417);
      /** Load symbol 16x16 */
      DATABASE_LOAD_16 = create(UIName.DE("Datenbank laden"), Text.valueOf("data_up"), IconType.Default_16, 20413);
      /** ServerGroup symbol 16x16 */
      SERVERGROUP_16 = create(UIName.DE("Server-Gruppe"), Text.valueOf("clients"), IconType.Default_16, 4197);
      /** Database symbol 16x16 */
      DATABASE_16 = create(UIName.DE("Datenbank"), Text.valueOf("data"), IconType.Choosable_16, 8001);
      /** LogEntry symbol 16x16 */
      LOGENTRY_16 = create(UIName.DE("Log-Eintrag"), Text.valueOf("note"), IconType.Default_16, 20143);
      /** Health Check symbol 16x16 */
      HEALTH_CHECK_16 = create(UIName.DE("Health Check"), Text.valueOf("check"), IconType.Default_16, 20160);
      /** SQLQuery symbol 16x16 */
      SQLQUERY_16 = create(UIName.DE("SQL-Abfrage"), Text.valueOf("data_view"), IconType.Default_16, 9113);
      /** Secure Connection symbol 16x16 */
      SECURECONNECTION_16 = create(UIName.DE("sichere Verbindung"), Text.valueOf("earth_lock"), IconType.Default_16, 1005);
      /** NetworkInterface symbol 16x16 */
      NETWORKINTERFACE_16 = create(UIName.DE("Netzwerk-Interface"), Text.valueOf("Pci-card"), IconType.Default_16, 20272);
      /** Memory symbol 16x16 */
      MEMORY_16 = create(UIName.DE("Speicher"), Text.valueOf("cpu"), IconType.Default_16, 20371);
      /** ServerClient symbol 16x16 */
      SERVERCLIENT_16 = create(UIName.DE("Server-Client"), Text.valueOf("server_client2"), IconType.Default_16, 20390);
      /** DrillDown symbol 16x16 */
      DRILLDOWN_16 = create(UIName.DE("Drill-Down"), Text.valueOf("navigate_down2"), IconType.Default_16, 20166);
      /** Locked symbol 16x16 */
      LOCKED_16 = create(UIName.DE("gesperrt"), Text.valueOf("lock"), IconType.Default_16, 20138);
      /** Locked Green symbol 16x16 */
      LOCKED_GREEN_16 = create(UIName.DE("HTTPS-Verbindung"), Text.valueOf("lock_green"), IconType.Default_16, 20673);
      /** Reference symbol 16x16 */
      REFERENCE_16 = create(UIName.DE("Referenz"), Text.valueOf("reference"), IconType.Default_16, 1013);
      /** SaldoSwitch symbol 16x16 */
      SALDOSWITCH_16 = create(UIName.DE("Saldowechsel"), Text.valueOf("saldoswitch"), IconType.Default_16, 20482);
      /** Default 16x16 */
      DEFAULT_16 = create(UIName.DE("Standard"), Text.valueOf("default"), IconType.Default_16, 20173);
      /** Report symbol 16x16 */
      REPORT_16 = create(UIName.DE("Bericht"), Text.valueOf("scroll"), IconType.Choosable_16, 20175);
      /** Earth symbol 16x16 */
      EARTH_16 = create(UIName.DE("Welt"), Text.valueOf("earth"), IconType.Choosable_16, 3001);
      /** ChangeHistory symbol 16x16 */
      CHANGEHISTORY_16 = create(UIName.DE("\u00c4nderungsprotokoll"), Text.valueOf("history"), IconType.Default_16, 20246);
      /** SystemCreated symbol 16x16 */
      CREATED_BY_SYSTEM = create(UIName.DE("vom System erzeugt"), Text.valueOf("system_created"), IconType.Default_16, 20269);
      /** Find Overlay symbol 16x16 */
      FIND_OVERLAY = create(UIName.DE("Suchen"), Text.valueOf("find_overlay"), IconType.Default_16, 20270);
      /** View Overlay symbol 16x16 */
      VIEW_OVERLAY = create(UIName.DE("Anzeige"), Text.valueOf("overlay_view"), IconType.Default_16, 20271);
      /** Bug symbol 16x16 */
      BUG_16 = create(UIName.DE("Bug"), Text.valueOf("bug_yellow"), IconType.Default_16, 20275);
      /** Ballpen symbol 16x16 */
      BALL_PEN_16 = create(UIName.DE("Kugelschreiber"), Text.valueOf("ballpen"), IconType.Default_16, 20436);
      /** Ballpen left symbol 16x16 */
      BALL_PEN_LEFT_16 = create(UIName.DE("Kugelschreiber links"), Text.valueOf("ball_pen_left"), IconType.Default_16, 20448);
      /** Ball Red Left symbol 16x16 */
      BULLET_RED_LEFT_16 = create(UIName.DE("Ball - rot - klein - links"), Text.valueOf("bullet_ball_glass_red_left"), IconType.Default_16, 20449);
      /** Formula (very small) symbol 16x16 */
      FORMULA_SMALL_16 = create(UIName.DE("Formel"), Text.valueOf("formel_rand"), IconType.Default_16, 20485);
      /** Formula symbol 16x16 */
      FORMULA_16 = create(UIName.DE("Formel"), Text.valueOf("text_formula"), IconType.Default_16, 20488);
      /** Preview symbol 16x16 */
      PREVIEW_16 = create(UIName.DE("Glaskugel"), Text.valueOf("crystal_ball"), IconType.Default_16, 20562);
      /** Blue Bullet 8 symbol 16x16 */
      BLUE_BULLET_8 = create(UIName.DE("Ball - blau - klein"), Text.valueOf("blue_bullet_8"), IconType.Default_16, 20564);

      /** User Group symbol 16x16 */
      USER_GROUP = create(UIName.DE("Benutzergruppe"), Text.valueOf("users2"), IconType.Default_16, 2007);
      /** UserAdministrator symbol 16x16 */
      USER_ADMINISTRATOR = create(UIName.DE("Administrator"), Text.valueOf("genius"), IconType.Choosable_16, 2053);
      /** UserMain symbol 16x16 */
      USER_MAIN = create(UIName.DE("Benutzer mit Schreib- und Leserechten"), Text.valueOf("user1"), IconType.Default_16, 2054);
      /** UserReadonly symbol 16x16 */
      USER_READONLY = create(UIName.DE("Benutzer mit Leserechten"), Text.valueOf("user1_lock"), IconType.Default_16, 2055);
      /** Role Admin 16x16 */
      USER_ROLE_ADMINISTRATOR = create(UIName.DE("Benutzerrolle Administrator"), Text.valueOf("user_admin"), IconType.Default_16, 20678);
      /** Role Master 16x16 */
      USER_ROLE_MASTER = create(UIName.DE("Benutzerrolle Master"), Text.valueOf("user_master"), IconType.Default_16, 20674);
      /** Role Observer 16x16 */
      USER_ROLE_OBSERVER = create(UIName.DE("Benutzerrolle Beobachter"), Text.valueOf("user_beob"), IconType.Default_16, 20675);
      /** Role Editor 16x16 */
      USER_ROLE_EDITOR = create(UIName.DE("Benutzerrolle Bearbeiter"), Text.valueOf("user_bearb"), IconType.Default_16, 20676);
      /** Role Support 16x16 */
      USER_ROLE_SUPPORT = create(UIName.DE("Benutzerrolle Examplesoft.Support"), Text.valueOf("user_support"), IconType.Default_16, 20677);

      /** Certified Professional 16x16 */
      CERTIFIED_PROFESSIONAL = create(UIName.DE("Examplesoft.Certified Professional"), Text.valueOf("ln_professional"), IconType.Default_16, 200000);

      /** BusinessEventForm symbol 16x16 */
      BUSINESSEVENT_FORM = create(UIName.DE("Formular"), Text.valueOf("form_yellow"), IconType.Default_16, 9107);
      /** Manual Booking symbol 16x16 */
      BUSINESSEVENT_MANUAL = create(UIName.DE("manuelle Buchung"), Text.valueOf("document"), IconType.Default_16, 20150);
      /** Excel Booking symbol 16x16 */
      BUSINESSEVENT_EXCEL = create(UIName.DE("Excel-Buchung"), Text.valueOf("document_chart"), IconType.Default_16, 20151);
      /** Slave Booking symbol 16x16 */
      BUSINESSEVENT_SLAVE = create(UIName.DE("Buchung durch Assistent"), Text.valueOf("assistantbooking"), IconType.Default_16, 20539);
      /** Import Booking symbol 16x16 */
      BUSINESSEVENT_IMPORT = create(UIName.DE("Datenimport-Buchung"), Text.valueOf("document_into"), IconType.Default_16, 20152);
      /** Wizard Booking symbol 16x16 */
      BUSINESSEVENT_WIZARD = create(UIName.DE("Buchungsassistent"), Text.valueOf("document_cup"), IconType.Default_16, 20153);
      /** CreditBE symbol 16x16 */
      BUSINESSEVENT_CREDITBE = create(UIName.DE("Kredit-Buchung"), Text.valueOf("document_cup"), IconType.Default_16, 20257);
      /** CreditLineInterestBE symbol 16x16 */
      BUSINESSEVENT_CREDITLINEINTERESTBE = create(UIName.DE("Kontokorrentverzinsung"), Text.valueOf("document_cup"), IconType.Default_16, 20259);
      /** BalanceLeadOverBE symbol 16x16 */
      BUSINESSEVENT_BALANCELEADOVERBE = create(UIName.DE("\u00dcberleitung der Bilanz"), Text.valueOf("document_cup"), IconType.Default_16, 20414);

      /** Wizard symbol 16x16 */
      WIZARD = create(UIName.DE("Assistent"), Text.valueOf("magic-wand"), IconType.Default_16, 20200);
      /** AccountFramework symbol 16x16 */
      ACCOUNT_FRAMEWORK_16 = create(UIName.DE("Kontenrahmen"), Text.valueOf("table"), IconType.Default_16, 20202);
      /** AccountRange symbol 16x16 */
      ACCOUNT_RANGE_16 = create(UIName.DE("Nummernkreis"), Text.valueOf("target"), IconType.Default_16, 20205);
      /** Saldo Start symbol 16x16 */
      ACCOUNT_SALDO_START_16 = create(UIName.DE("Bestandskonto - Anfangsbestand"), Text.valueOf("account_saldo_start"), IconType.Default_16, 20167);
      /** Saldo difference symbol 16x16 */
      ACCOUNT_SALDO_DIFF_16 = create(UIName.DE("Bestandskonto - Ver\u00e4nderung"), Text.valueOf("account_saldo_diff"), IconType.Default_16, 20208);
      /** Saldo end symbol 16x16 */
      ACCOUNT_SALDO_END_16 = create(UIName.DE("Bestandskonto - Endbestand"), Text.valueOf("account_saldo_end"), IconType.Default_16, 3600);
      /** Saldo end symbol 16x16 */
      ACCOUNT_SALDO_END2_16 = create(UIName.DE("Bestandskonto - Endbestand"), Text.valueOf("account_saldo_end2"), IconType.Default_16, 20391);
      /** Difference Account symbol 16x16 */
      ACCOUNT_DIFF_16 = create(UIName.DE("Bewegungskonto"), Text.valueOf("account_diff"), IconType.Default_16, 3610);
      /** Technical Account symbol 16x16 */
      ACCOUNT_TECHNICAL_16 = create(UIName.DE("Technisches Konto"), Text.valueOf("account_technical"), IconType.Default_16, 20172);
      /** SaldoSwitchPositive symbol 16x16 */
      ACCOUNT_SWITCH_POSITIVE_16 = create(UIName.DE("Saldowechsel (positiv)"), Text.valueOf("account_switch_positive"), IconType.Default_16, 3620);
      /** SaldoSwitchNegative symbol 16x16 */
      ACCOUNT_SWITCH_NEGATIVE_16 = create(UIName.DE("Saldowechsel (negativ)"), Text.valueOf("account_switch_negative"), IconType.Default_16, 3621);
      /** View all accounts symbol 16x16 */
      VIEW_ALL_ACCOUNTS_16 = create(UIName.DE("Alle Konten anzeigen"), Text.valueOf("view_all_accounts"), IconType.Default_16, 43);
      /** View all accounts symbol 24x24 */
      VIEW_ALL_ACCOUNTS_24 = new Symbol(VIEW_ALL_ACCOUNTS_16, IconType.Default_24);

      /** AuditTrail symbol 16x16 */
      AUDIT_TRAIL_16 = create(UIName.DE("Audit Trail"), Text.valueOf("preferences"), IconType.Default_16, 20285);

      /** CounterBookingRules symbol 16x16 */
      COUNTERBOOKINGRULES_16 = create(UIName.DE("Buchungsregel"), Text.valueOf("document_gear"), IconType.Default_16, 2030);
      /** SalesTax symbol 16x16 */
      SALESTAX_16 = create(UIName.DE("Umsatz-/Vorsteuerkonfiguration"), Text.valueOf("document_gear"), IconType.Default_16, 20415);
      /** BookingWizardElement symbol 16x16 */
      ASSISTANT_16 = create(UIName.DE("Assistent"), Text.valueOf("document_gear"), IconType.Choosable_16, 20530);
      /** Taskable folder symbol 16x16 */
      TASKABLE_FOLDER_16 = create(UIName.DE("Ausf\u00fchrbarer Ordner"), Text.valueOf("folder_gear"), IconType.Default_16, 20534);
      /** Import Element symbol 16x16 */
      IMPORT_16 = create(UIName.DE("Datenimport"), Text.valueOf("import"), IconType.Default_16, 2034);
      /** Assignment Table symbol 16x16 */
      ASSIGNMENTTABLE_16 = create(UIName.DE("Zuordnungstabelle"), Text.valueOf("book_open2"), IconType.Default_16, 20203);
      /** SUSAParser symbol 16x16 */
      SUSAPARSER_16 = create(UIName.DE("Datenquelle"), Text.valueOf("box_out"), IconType.Default_16, 20204);
      /** DataTransformation symbol 16x16 */
      DATATRANSFORMATION_16 = create(UIName.DE("Datentransformation"), Text.valueOf("transformation"), IconType.Default_16, 20425);
      /** Execution Configuration symbol 16x16 */
      EXECUTIONCONFIGURATION_16 = create(UIName.DE("Ausf\u00fchrungskonfiguration"), Text.valueOf("gear_run"), IconType.Default_16, 20426);
      /** Currency symbol 16x16 */
      CURRENCY_16 = create(UIName.DE("W\u00e4hrung"), Text.valueOf("money2"), IconType.Choosable_16, 2035);
      /** Currency symbol 24x24 */
      CURRENCY_24 = new Symbol(CURRENCY_16, IconType.Default_24);
      /** LegalConsolidationHierarchy symbol 16x16 */
      LEGALCONSOLIDATION_16 = create(UIName.DE("Konsolidierungskreise"), Text.valueOf("preferences"), IconType.Default_16, 20147);
      /** ConsolidationCircle symbol 16x16 */
      CONSOLIDATIONCIRCLE_16 = create(UIName.DE("Konsolidierungskreis"), Text.valueOf("cube_molecule"), IconType.Choosable_16, 20243);
      /** LegalEntityPartner symbol 16x16 */
      LEGALENTITYPARTNER_16 = create(UIName.DE("Partner"), Text.valueOf("element_red"), IconType.Default_16, 20244);
      /** ResidualValue symbol 16x16 */
      RESIDUAL_VALUE_DOUBLE_BLUE_RING_RED_ARROW = create(UIName.DE("Residualgr\u00f6\u00dfe"), Text.valueOf("double_blue_ring_red_arrow2"), IconType.Default_16, 20526);
      /** FinancialYear symbol 16x16 */
      DEVIANTYEAR_16 = create(UIName.DE("Wirtschaftsjahr"), Text.valueOf("calendar"), IconType.Default_16, 20148);
      /** WorkspaceConfig symbol 16x16 */
      WORKSPACECONFIG_16 = create(UIName.DE("Verwaltung der Arbeitsbereiche"), Text.valueOf("window_gear"), IconType.Default_16, 20149);
      /** SUSAImport symbol 16x16 */
      SUSAIMPORT_16 = create(UIName.DE("Datenimport"), Text.valueOf("import"), IconType.Default_16, 9110);
      /** ValuationLevel symbol 16x16 */
      VALUATIONLEVEL_16 = create(UIName.DE("Bewertungsebene"), Text.valueOf("cube_green"), IconType.Default_16, 9114);
      /** ValuationLevel symbol 24x24 */
      VALUATIONLEVEL_24 = new Symbol(VALUATIONLEVEL_16, IconType.Default_24);
      /** ValuationLevelGroup symbol 16x16 */
      VALUATIONLEVELGROUP_16 = create(UIName.DE("Bewertungsebenengruppe"), Text.valueOf("cubes_green"), IconType.Default_16, 20207);
      /** TransactionType symbol 16x16 */
      TRANSACTIONTYPE_16 = create(UIName.DE("Bewegungsart"), Text.valueOf("element"), IconType.Default_16, 20146);
      /** TransactionType symbol 24x24 */
      TRANSACTIONTYPE_24 = new Symbol(TRANSACTIONTYPE_16, IconType.Default_24);
      /** TimeLevel symbol 16x16 */
      TIMELEVEL_16 = create(UIName.DE("Datenebene"), Text.valueOf("cube_yellow"), IconType.Default_16, 9118);
      /** Saldo/Diff Switch symbol 24x24 */
      VIEW_BALANCE_DIFF_24 = create(UIName.DE("Verkehrszahlen anzeigen"), Text.valueOf("view_balance_diff"), IconType.Default_24, 9117);
      /** Corporate Design symbol 16x16 */
      CORPORATEDESIGN_16 = create(UIName.DE("Corporate Design"), Text.valueOf("palette"), IconType.Default_16, 20372);
      /** Corporate Design symbol 24x24 */
      CORPORATEDESIGN_24 = new Symbol(CORPORATEDESIGN_16, IconType.Default_24);
      /** Corporate PDF Settings symbol 16x16 */
      CORPORATEDESIGN_PDFSETTINGS_16 = create(UIName.DE("Corporate Design - PDF Dokumente"), Text.valueOf("window_font"), IconType.Default_16, 20373);
      /** Corporate PDF Settings symbol 24x24 */
      CORPORATEDESIGN_PDFSETTINGS_24 = new Symbol(CORPORATEDESIGN_PDFSETTINGS_16, IconType.Default_24);
      /** TaskProject symbol 16x16 */
      TASKPROJECT_16 = create(UIName.DE("Aufgabenprojekt"), Text.valueOf("history2"), IconType.Choosable_16, 20233);
      /** Task open symbol 16x16 */
      TASK_OPEN_16 = create(UIName.DE("Aufgabe (offen)"), Text.valueOf("bullet_ball_glass_grey"), IconType.Default_16, 20234);
      /** Task inProgress symbol 16x16 */
      TASK_IN_PROGRESS_16 = create(UIName.DE("Aufgabe (in Arbeit)"), Text.valueOf("flash"), IconType.Default_16, 20235);
      /** Task closed symbol 16x16 */
      TASK_CLOSED_16 = create(UIName.DE("Aufgabe (beendet)"), Text.valueOf("checkbox"), IconType.Default_16, 20237);
      /** Task overdue symbol 16x16 */
      TASK_OVEWDUE_16 = create(UIName.DE("Aufgabe (\u00dcberf\u00e4llig)"), Text.valueOf("warning"), IconType.Default_16, 20238);
      /** Task myTasks symbol 16x16 */
      TASK_MYTASKS_16 = create(UIName.DE("Aufgabe (Meine Aufgaben)"), Text.valueOf("user1_time"), IconType.Default_16, 20241);
      /** Task myWatchlist symbol 16x16 */
      TASK_MYWATCHLIST_16 = create(UIName.DE("Aufgabe (Meine \u00dcberwachungen)"), Text.valueOf("user1_find"), IconType.Default_16, 20242);
      /** Task priority low symbol 16x16 */
      TASK_PRIORITY_LOW_16 = create(UIName.DE("Priorit\u00e4t (niedrig)"), Text.valueOf("sort_down"), IconType.Default_16, 20239);
      /** Task priority high symbol 16x16 */
      TASK_PRIORITY_HIGH_16 = create(UIName.DE("Priorit\u00e4t (hoch)"), Text.valueOf("warning"), IconType.Default_16, 20240);
      /** Logo LTC symbol 16x16 */
      LOGO_LTC_16 = create(UIName.DE("Logo LTC"), Text.valueOf("logo_ltc_16"), IconType.Default_16, 20260);
      // Business Intelligence Icons
      /** BII application symbol 16x16 */
      BII_APPLICATION = create(UIName.DE("Anwendung"), Text.valueOf("application"), IconType.Default_16, 20261);
      /** BII Cubes symbol 16x16 */
      BII_CUBES = create(UIName.DE("Cubes"), Text.valueOf("cubes"), IconType.Choosable_16, 20262);
      /** BII Cubes (blue) symbol 16x16 */
      BII_CUBES_BLUE = create(UIName.DE("Cubes (blau)"), Text.valueOf("cube_blue"), IconType.Default_16, 20263);
      /** BII Table Sql symbol 16x16 */
      BII_TABLE_SQL = create(UIName.DE("Tabelle (SQL)"), Text.valueOf("table_sql"), IconType.Default_16, 20264);
      /** BII Tables Sql symbol 16x16 */
      BII_TABLES_SQL = create(UIName.DE("Tabelle (SQL)"), Text.valueOf("tables_sql"), IconType.Default_16, 20537);
      /** BII node symbol 16x16 */
      BII_NODE = create(UIName.DE("Knoten"), Text.valueOf("node"), IconType.Default_16, 20265);
      /** BII plug symbol 16x16 */
      BII_PLUG = create(UIName.DE("Stecker"), Text.valueOf("plug"), IconType.Default_16, 20266);
      /** BII server symbol 16x16 */
      BII_SERVER = create(UIName.DE("Server"), Text.valueOf("server"), IconType.Default_16, 20267);
      /** BII server lock symbol 16x16 */
      BII_SERVER_LOCK = create(UIName.DE("Server (blockiert)"), Text.valueOf("server_lock"), IconType.Default_16, 20268);

      /** Separator 16x16 */
      SEPARATOR_16 = create(UIName.DE("Trennzeile"), Text.valueOf("navigate_minus"), IconType.Default_16, 20446);
      /** Separator 16x16 */
      MENUSEPARATOR_16 = create(UIName.DE("Separator"), Text.valueOf("navigate_minus_grey"), IconType.Default_16, 20477);

      /** Text 16x16 */
      TEXT_16 = create(UIName.DE("Text"), Text.valueOf("text_rich_marked"), IconType.Default_16, 20460);

      /** Pivot Table icon 16x16 */
      PIVOT_TABLE_16 = create(UIName.DE("Pivot-Tabelle"), Text.valueOf("pivottable"), IconType.Default_16, 20478);

      /** external field icon 16x16 */
      EXTERNAL_FIELD_16 = create(UIName.DE("Externes Feld"), Text.valueOf("bullet_square_blue_link"), IconType.Default_16, 20489);

      /** external table icon 16x16 */
      EXTERNAL_TABLE_16 = create(UIName.DE("Externe Tabelle"), Text.valueOf("table_sql_link"), IconType.Default_16, 20490);

      /** VARCHAR symbol 16x16 */
      VARCHAR_16 = create(UIName.DE("Zeichenkette (VarChar)"), Text.valueOf("varchar"), IconType.Default_16, 20450);
      /** CHAR symbol 16x16 */
      CHAR_16 = create(UIName.DE("Zeichenkette (Char)"), Text.valueOf("char.png"), IconType.Default_16, 20451);
      /** BYTE symbol 16x16 */
      BYTE_16 = create(UIName.DE("Ganzzahl (Byte)"), Text.valueOf("byte.png"), IconType.Default_16, 20452);
      /** SHORT symbol 16x16 */
      SHORT_16 = create(UIName.DE("Ganzzahl (Short)"), Text.valueOf("short.png"), IconType.Default_16, 20453);
      /** INT symbol 16x16 */
      INT_16 = create(UIName.DE("Ganzzahl (Int)"), Text.valueOf("int.png"), IconType.Default_16, 20454);
      /** LONG symbol 16x16 */
      LONG_16 = create(UIName.DE("Ganzzahl (Long)"), Text.valueOf("long.png"), IconType.Default_16, 20455);
      /** DECIMAL symbol 16x16 */
      DECIMAL_16 = create(UIName.DE("Dezimalzahl"), Text.valueOf("decimal.png"), IconType.Default_16, 20456);
      /** FLOAT symbol 16x16 */
      FLOAT_16 = create(UIName.DE("Flie\u00dfkommazahl (Float)"), Text.valueOf("float.png"), IconType.Default_16, 20457);
      /** DOUBLE symbol 16x16 */
      DOUBLE2_16 = create(UIName.DE("Flie\u00dfkommazahl (Double)"), Text.valueOf("double.png"), IconType.Default_16, 20458);
      /** OID symbol 16x16 */
      OID_16 = create(UIName.DE("OID"), Text.valueOf("oid"), IconType.Default_16, 20459);

      /** Row Format symbol 16x16 */
      ROW_FORMAT_16 = create(UIName.DE("Zeilenformat"), Text.valueOf("palette_text"), IconType.Default_16, 20473);

      /** Binary data symbol 16x16 */
      BINARY = create(UIName.DE("Bin\u00e4rdatei"), Text.valueOf("text_binary"), IconType.Default_16, 20480);

      /** Any data symbol 16x16 */
      ANY_DATA_16 = create(UIName.DE("Beliebig"), Text.valueOf("gear_information"), IconType.Default_16, 20566);

      /** java symbol 16x16 */
      CODE_JAVA = create(UIName.DE("Code Java"), Text.valueOf("code_java"), IconType.Default_16, 20351);

      /** Database symbol 16x16 blue */
      DATABASE_BLUE = create(UIName.DE("Datenbank - Blau"), Text.valueOf("data_blue"), IconType.Default_16, 20352);
      /** Databases symbol 16x16 blue */
      DATABASE_BLUE_COPY = create(UIName.DE("Datenbanken - Blau"), Text.valueOf("data_blue_copy"), IconType.Default_16, 20353);
      /** Database symbol 16x16 yellow */
      DATABASE_YELLOW = create(UIName.DE("Datenbank - Gelb"), Text.valueOf("data_yellow"), IconType.Default_16, 20354);
      /** Databases symbol 16x16 yellow */
      DATABASE_YELLOW_COPY = create(UIName.DE("Datenbanken - Gelb"), Text.valueOf("data_yellow_copy"), IconType.Default_16, 20355);
      /** Database symbol 16x16 white */
      DATABASE_WHITE = create(UIName.DE("Datenbank - Wei\u00df"), Text.valueOf("data_white"), IconType.Default_16, 20522);
      /** Database symbol 16x16 green */
      DATABASE_GREEN = create(UIName.DE("Datenbank - Gr\u00fcn"), Text.valueOf("data_green"), IconType.Default_16, 20524);
      /** Small empty symbol 16x16 */
      SMALL_EMPTY = create(UIName.DE("Klein - Leer"), Text.valueOf("small_empty"), IconType.Default_16, 20356);
      /** Small pause symbol 16x16 */
      SMALL_PAUSE = create(UIName.DE("Klein - Pause"), Text.valueOf("small_pause"), IconType.Default_16, 20419);
      /** Small play symbol 16x16 */
      SMALL_PLAY = create(UIName.DE("Klein - Start"), Text.valueOf("small_play"), IconType.Default_16, 20357);
      /** Small play symbol 16x16 blue */
      SMALL_PLAY_BLUE = create(UIName.DE("Klein - Start - Blau"), Text.valueOf("small_play_blue"), IconType.Default_16, 20550);
      /** Small plug symbol 16x16 */
      SMALL_PLUG = create(UIName.DE("Klein - Stecker"), Text.valueOf("small_plug"), IconType.Default_16, 20358);
      /** Tables symbol 16x16 */
      TABLES = create(UIName.DE("Tabellen (DE:Darstellung)"), Text.valueOf("tables"), IconType.Default_16, 20359);
      /** Small import arrow symbol 16x16 */
      SMALL_IMPORT_ARROW = create(UIName.DE("Datenimport"), Text.valueOf("small_import_arrow"), IconType.Default_16, 20420);
      /** Import symbol 16x16 */
      IMPORT = create(UIName.DE("Import"), Text.valueOf("import"), IconType.Default_16, 20360);
      /** Small import symbol 16x16 */
      SMALL_IMPORT = create(UIName.DE("Klein - Pfeil"), Text.valueOf("small_import"), IconType.Default_16, 20361);
      /** Small down symbol 16x16 */
      SMALL_DOWN = create(UIName.DE("Klein - Hoch"), Text.valueOf("small_down"), IconType.Default_16, 20362);
      /** Small user symbol 16x16 */
      SMALL_USER = create(UIName.DE("Klein - Benutzer"), Text.valueOf("small_user"), IconType.Default_16, 20406);

      /** 1:n relation symbol 16x16 */
      ONE_TO_N_RELATION = create(UIName.DE("1:n Beziehung"), Text.valueOf("1N.png"), IconType.Default_16, 20363);

      /** attribute.hierarchy symbol 16x16 */
      ATTRIBUTE_HIERARCHY = create(UIName.DE("Attributhierarchie"), Text.valueOf("attribute-hierarchy"), IconType.Default_16, 20364);
      /** olap.datamodel symbol 16x16 */
      OLAP_DATAMODEL = create(UIName.DE("Formular - Blau"), Text.valueOf("form_blue"), IconType.Default_16, 20365);

      /** Integer symbol 16x16 */
      INTEGER_16 = create(UIName.DE("Ganzzahl"), Text.valueOf("number"), IconType.Default_16, 20366);
      /** Fließkommazahl symbol 16x16 */
      DOUBLE_16 = create(UIName.DE("Flie\u00dfkommazahl"), Text.valueOf("number_fraction"), IconType.Default_16, 20367);

      /** Small folder symbol 16x16 */
      SMALL_FOLDER_16 = create(UIName.DE("Klein - Ordner"), Text.valueOf("small_folder"), IconType.Default_16, 20368);
      // Registered with Default_16: listed by getAllSymbol16, not among the choosable symbols.
      SPLIT_16 = create(UIName.DE("Abzweigung"), Text.valueOf("split"), IconType.Default_16, 20369);
      /** Directed graph symbol 16x16 */
      GRAPH_DIRECTED_16 = create(UIName.DE("Graph - gerichtet"), Text.valueOf("graph_edge_directed"), IconType.Default_16, 20370);

      /** Timer start symbol 16x16 */
      TIMER_START_16 = create(UIName.DE("Timer starten"), Text.valueOf("alarmclock_run"), IconType.Default_16, 20466);
      /** Timer stop symbol 16x16 */
      TIMER_STOP_16 = create(UIName.DE("Timer stoppen"), Text.valueOf("alarmclock_stop"), IconType.Default_16, 20467);

      /** Index symbol 16x16 */
      INDEX = create(UIName.DE("Index"), Text.valueOf("index_view"), IconType.Default_16, 20479);

      /** Bewegungsartenkategorien 16x16 */
      // ACCOUNT_ACCRUAL Yellow
      ACCOUNT_ACCRUAL_YELLOW_16 = create(UIName.DE("Bewegungsartenkategorie - Dreieck gelb"), Text.valueOf("account_accrual_yellow"), IconType.Choosable_16, 20374);
      // ACCOUNT_ACCRUAL Red
      ACCOUNT_ACCRUAL_RED_16 = create(UIName.DE("Bewegungsartenkategorie - Dreieck rot"), Text.valueOf("account_accrual_red"), IconType.Choosable_16, 20375);
      // ACCOUNT_ACCRUAL Green
      ACCOUNT_ACCRUAL_GREEN_16 = create(UIName.DE("Bewegungsartenkategorie - Dreieck gr\u00fcn"), Text.valueOf("account_accrual_green"), IconType.Choosable_16, 20376);
      // ACCOUNT_ACCRUAL Blue
      ACCOUNT_ACCRUAL_16 = create(UIName.DE("Bewegungsartenkategorie - Dreieck blau"), Text.valueOf("account_accrual"), IconType.Choosable_16, 20169);
      // ACCOUNT_CREDIT Yellow
      ACCOUNT_CREDIT_YELLOW_16 = create(UIName.DE("Bewegungsartenkategorie - Kreis gelb"), Text.valueOf("account_credit_yellow"), IconType.Choosable_16, 20377);
      // ACCOUNT_CREDIT Red
      ACCOUNT_CREDIT_16 = create(UIName.DE("Bewegungsartenkategorie - Kreis rot"), Text.valueOf("account_credit"), IconType.Choosable_16, 20171);
      // ACCOUNT_CREDIT Green
      ACCOUNT_CREDIT_GREEN_16 = create(UIName.DE("Bewegungsartenkategorie - Kreis gr\u00fcn"), Text.valueOf("account_credit_green"), IconType.Choosable_16, 20378);
      // ACCOUNT_CREDIT Blue
      ACCOUNT_CREDIT_BLUE_16 = create(UIName.DE("Bewegungsartenkategorie - Kreis blau"), Text.valueOf("account_credit_blue"), IconType.Choosable_16, 20379);
      // ACCOUNT_ASSET Yellow
      ACCOUNT_ASSET_16 = create(UIName.DE("Bewegungsartenkategorie - Rechteck gelb"), Text.valueOf("account_asset"), IconType.Choosable_16, 20168);
      // ACCOUNT_ASSET Red
      ACCOUNT_ASSET_RED_16 = create(UIName.DE("Bewegungsartenkategorie - Rechteck rot"), Text.valueOf("account_asset_red"), IconType.Choosable_16, 20380);
      // ACCOUNT_ASSET Green
      ACCOUNT_ASSET_GREEN_16 = create(UIName.DE("Bewegungsartenkategorie - Rechteck gr\u00fcn"), Text.valueOf("account_asset_green"), IconType.Choosable_16, 20381);
      // ACCOUNT_ASSET Blue
      ACCOUNT_ASSET_BLUE_16 = create(UIName.DE("Bewegungsartenkategorie - Rechteck blau"), Text.valueOf("account_asset_blue"), IconType.Choosable_16, 20382);
      // ACCOUNT_EQUITY Yellow
      ACCOUNT_EQUITY_YELLOW_16 = create(UIName.DE("Bewegungsartenkategorie - Quadrat gelb"), Text.valueOf("account_equity_yellow"), IconType.Choosable_16, 20383);
      // ACCOUNT_EQUITY Red
      ACCOUNT_EQUITY_RED_16 = create(UIName.DE("Bewegungsartenkategorie - Quadrat rot"), Text.valueOf("account_equity_red"), IconType.Choosable_16, 20384);
      // ACCOUNT_EQUITY Green
      ACCOUNT_EQUITY_16 = create(UIName.DE("Bewegungsartenkategorie - Quadrat gr\u00fcn"), Text.valueOf("account_equity"), IconType.Choosable_16, 20170);
      // ACCOUNT_EQUITY Blue
      ACCOUNT_EQUITY_BLUE_16 = create(UIName.DE("Bewegungsartenkategorie - Quadrat blau"), Text.valueOf("account_equity_blue"), IconType.Choosable_16, 20385);
      // DEFAULT_TRANSACTION_CATEGORY
      DEFAULT_TRANSACTION_CATEGORY_16 = create(UIName.DE("Standardbewegungsartenkategorie"), Text.valueOf("account_saldo_end"), IconType.Choosable_16, 20386);

      /** Clock symbol 16x16 */
      SMALL_CLOCK = create(UIName.DE("Klein - Uhr"), Text.valueOf("small_clock"), IconType.Default_16, 20418);
      /** Scales symbol 16x16 */
      SCALES = create(UIName.DE("Waage"), Text.valueOf("scales"), IconType.Default_16, 20388);

      // The single and multiple choice symbols are Default_16, with ids 20427 and 20428.
      SINGLE_CHOICE = create(UIName.DE("Einfachauswahl"), Text.valueOf("single_choice_red"), IconType.Default_16, 20427);
      MULTIPLE_CHOICE = create(UIName.DE("Mehrfachauswahl"), Text.valueOf("multiple_choice_red"), IconType.Default_16, 20428);
      /** Date And Time symbol 16x16 */
      DATE_AND_TIME_16 = create(UIName.DE("Datum und Zeit"), Text.valueOf("date_and_time"), IconType.Choosable_16, 20561);

      // Default_16 with id 20442; it is not part of any composite built later.
      LEFT_CURLY_BRACKET = create(UIName.DE("Geschweifte Klammer"), Text.valueOf("left_curly_bracket"), IconType.Default_16, 20442);

      // Organisationselemente
      // LegalEntity blue
      RING_BLUE_16 = create(UIName.DE("Buchungskreis"), Text.valueOf("ring_blue"), IconType.Choosable_16, 20392);
      // LegalEntity blue (inner blue)
      RING_BLUE_INNER_BLUE_16 = create(UIName.DE("Konsolidierungseinheit"), Text.valueOf("ring_blue_inner_blue"), IconType.Choosable_16, 20505);
      // LegalEntity red
      RING_RED_16 = create(UIName.DE("Buchungskreis f\u00fcr Konsolidierungsbuchungen"), Text.valueOf("ring_red"), IconType.Choosable_16, 20393);
      // Group
      GROUP_16 = create(UIName.DE("Konzern"), Text.valueOf("office-building"), IconType.Choosable_16, 20394);
      // BusinessUnit
      BUSINESS_UNIT_16 = create(UIName.DE("Kostenstelle"), Text.valueOf("element_yellow"), IconType.Choosable_16, 20395);
      // BusinessUnitGroup
      BUSINESS_UNIT_GROUP_16 = create(UIName.DE("Kostenstellengruppe"), Text.valueOf("bullet_triangle_yellow"), IconType.Choosable_16, 20396);

      // From here to INSTANCE_DOCUMENT_REFERENCED_16 every symbol is choosable;
      // INSTANCE_DOCUMENT_COLLECTION_16 switches back to Default_16.
      SEGMENT_REPORT_16 = create(UIName.DE("Segmentberichterstattung"), Text.valueOf("segment_report"), IconType.Choosable_16, 20397);
      GROUP_COMPANY_16 = create(UIName.DE("Konzerngesellschaft"), Text.valueOf("group_company"), IconType.Choosable_16, 20399);
      // Shares its display name with FOLDER_2_16. In getAllSymbol16 both sort to the same place,
      // and the stable sort keeps FOLDER_2_16 first because it was created earlier.
      CONSOLIDATED_STATEMENT_16 = create(UIName.DE("Konzernabschluss"), Text.valueOf("consolidated_statement"), IconType.Choosable_16, 20400);
      ENTRY_GENERATOR_16 = create(UIName.DE("Konsolidierungsassistent"), Text.valueOf("gears"), IconType.Choosable_16, 20403);
      TAXONOMY_16 = create(UIName.DE("Berichtsaufbau"), Text.valueOf("codes_of_law"), IconType.Choosable_16, 20404);
      INSTANCE_DOCUMENT_16 = create(UIName.DE("Berichtseinheit"), Text.valueOf("document_law"), IconType.Choosable_16, 20411);

      // Choosable with id 20497, out of sequence with the 20397–20411 ids just before it.
      INSTANCE_DOCUMENT_REFERENCED_16 = create(UIName.DE("Berichtseinheit - Buchungskreis"), Text.valueOf("document_law_reference"), IconType.Choosable_16, 20497);

      // Default_16, so it is left out of the choosable list, unlike the report-unit symbols above
      // it.
      INSTANCE_DOCUMENT_COLLECTION_16 = create(UIName.DE("Datenerfassungsmappe"), Text.valueOf("folder_document"), IconType.Default_16, 20463);

      // COMPANY_16 and GROUP_16 both use the key office-building; this constant has its own small
      // key and id 20483.
      COMPANY_16_SMALL = create(UIName.DE("Konzernw\u00e4hrung"), Text.valueOf("office-building_small"), IconType.Default_16, 20483);

      // Same display name as ARROW_LEFT_16 but a separate id and key, so the two coexist and sit
      // together when sorted.
      ARROW_LEFT_BLUE_16 = create(UIName.DE("Pfeil links"), Text.valueOf("arrow_left"), IconType.Default_16, 20407);
      ARROW_RIGHT_BLUE_16 = create(UIName.DE("Pfeil rechts"), Text.valueOf("arrow_right"), IconType.Default_16, 20408);
      ARROW_LEFT_RIGHT_BLUE_16 = create(UIName.DE("Pfeil links/rechts"), Text.valueOf("arrow_left_right"), IconType.Default_16, 20409);

      CATEGORY_SMALL_16 = create(UIName.DE("Mussfeldkategorie"), Text.valueOf("category_small"), IconType.Default_16, 20444);
      // Ids 20444, 20445 and 20464 for the mandatory-field group are not contiguous; each was
      // checked only for uniqueness by create.
      MANDATORY_FIELD_16 = create(UIName.DE("Mussfeld"), Text.valueOf("mandatory_field"), IconType.Default_16, 20445);
      MANDATORY_FIELD_IF_AVAILABLE_16 = create(UIName.DE("Rechnerisch notwendig, wenn vorhanden"), Text.valueOf("mandatory_field_if_available"), IconType.Default_16, 20464);

      NAMESPACE_16 = create(UIName.DE("Namensraum"), Text.valueOf("colors_rgb"), IconType.Default_16, 20465);
      FIELD_GROUP_16 = create(UIName.DE("Feldgruppe"), Text.valueOf("field_group"), IconType.Default_16, 20484);

      // Default_16 with id 20443, registered like its neighbours.
      COMPONENT_BLUE_REPLACE_16 = create(UIName.DE("ERiC Service"), Text.valueOf("component_blue_replace"), IconType.Default_16, 20443);
      MAIL_OK_16 = create(UIName.DE("Daten gesendet"), Text.valueOf("mail_ok"), IconType.Default_16, 20447);

      /** Eyeglasses symbol 16x16 */
      EYEGLASSES_16 = create(UIName.DE("Brille"), Text.valueOf("eyeglasses"), IconType.Default_16, 20527);

      // Input and output element symbols take 20531 to 20533 in creation order.
      DEFAULT_OUTPUT_ELEMENT_16 = create(UIName.DE("Standardausgabeelement"), Text.valueOf("default_output_element"), IconType.Default_16, 20531);
      DEFAULT_INPUT_ELEMENT_16 = create(UIName.DE("Standardeingabeelement"), Text.valueOf("default_input_element"), IconType.Default_16, 20532);
      DEFAULT_INPUT_OUTPUT_ELEMENT_16 = create(UIName.DE("Standardeingabeausgabeelement"), Text.valueOf("default_input_output_element"), IconType.Default_16, 20533);
      JARVIS_16 = create(UIName.DE("Jarvis"), Text.valueOf("jarvis"), IconType.Default_16, 20575);
      UNICORN_16 = create(UIName.DE("Einhorn"), Text.valueOf("unicorn"), IconType.Default_16, 20576);
      RAINBOW_16 = create(UIName.DE("Regenbogen"), Text.valueOf("regenbogen"), IconType.Default_16, 20594);

      // Uses the key gear under id 20439; GEAR_WHITE_16 below has a separate key.
      JOB_EXECUTION_GROUP_16 = create(UIName.DE("Ausf\u00fchrungsgruppe"), Text.valueOf("gear"), IconType.Default_16, 20439);
      JOB_16 = create(UIName.DE("Aufgabe"), Text.valueOf("notebook2"), IconType.Default_16, 20440);

      // GEAR_WHITE_16 (20679) and CHECKBOX_SELECTION (20680) are the highest ids of the 20xxx
      // range in this class.
      GEAR_WHITE_16 = create(UIName.DE("Zahnrad - wei\u00df"), Text.valueOf("gear_white"), IconType.Default_16, 20679);

      // Book, library and dictionary are choosable; DICTIONARY_16 takes 20538, apart from
      // 20470/20471.
      BOOK_16 = create(UIName.DE("Buch"), Text.valueOf("book_blue"), IconType.Choosable_16, 20470);
      LIBRARY_16 = create(UIName.DE("Bibliothek"), Text.valueOf("books_blue"), IconType.Choosable_16, 20471);
      DICTIONARY_16 = create(UIName.DE("W\u00f6rterbuch"), Text.valueOf("dictionary"), IconType.Choosable_16, 20538);

      // Key form_yellow is also used by BUSINESSEVENT_FORM under id 9107; each is a separate
      // registry entry.
      FORM_YELLOW = create(UIName.DE("Relationales Datenmodell erzeugen"), Text.valueOf("form_yellow"), IconType.Default_16, 20481);

      FORM_RED = create(UIName.DE("SMTP-Verbindungsinformationen"), Text.valueOf("form_red"), IconType.Default_16, 20486);

      FORM_BRAMBLE = create(UIName.DE("Verbindungsinformation (Examplesoft.App Server)"), Text.valueOf("form_bramble"), IconType.Default_16, 20499);

      // FORM_GRAY and FORM_GREEN share a display name but have different ids and keys, so both are
      // registered.
      FORM_GRAY = create(UIName.DE("Verbindungsinformation (HTTP-Server)"), Text.valueOf("form_gray"), IconType.Default_16, 20500);

      FORM_WHITE = create(UIName.DE("Verbindungsinformation (Dateisystem)"), Text.valueOf("form_white"), IconType.Default_16, 20521);

      FORM_GREEN = create(UIName.DE("Verbindungsinformation (HTTP-Server)"), Text.valueOf("form_green"), IconType.Default_16, 20523);

      // Default_16 with id 20487; the registry and lists treat it like any other catalogue symbol.
      MAIL_SERVER = create(UIName.DE("SMTP-Verbindung"), Text.valueOf("server_mail"), IconType.Default_16, 20487);

      LN_SERVER = create(UIName.DE("Verbindung (Examplesoft.App Server)"), Text.valueOf("data_bramble"), IconType.Default_16, 20501);

      STYLE_SHEET_16 = create(UIName.DE("Stilvorlage"), Text.valueOf("monitor_brush"), IconType.Default_16, 20508);

      // Style-related symbols are all Default_16 with ids between 20474 and 20508.
      COLOR_CONFIG_16 = create(UIName.DE("Farbe"), Text.valueOf("paint_bucket_blue"), IconType.Default_16, 20504);

      STYLE_16 = create(UIName.DE("Stil"), Text.valueOf("palette2"), IconType.Default_16, 20474);

      EXTERNAL_SYTLE_CLASS_16 = create(UIName.DE("Externe Stilklasse"), Text.valueOf("bullet_ball_glass_grey_link"), IconType.Default_16, 20491);

      STAGE_16 = create(UIName.DE("B\u00fchne"), Text.valueOf("stage"), IconType.Default_16, 20492);

      BORDER = create(UIName.DE("Rahmen"), Text.valueOf("selection_full"), IconType.Default_16, 20493);

      COLOR_GRADIENT_16 = create(UIName.DE("Farbverlauf"), Text.valueOf("gradient_blue"), IconType.Default_16, 20495);

      // Created with Default_16, so it measures 16 by 16 despite its name.
      PUBLIC_VISIBILITY_12 = create(UIName.DE("Public"), Text.valueOf("earth_12"), IconType.Default_16, 20509);

      REPOSITORY_VISIBILITY_12 = create(UIName.DE("Repository"), Text.valueOf("data_12"), IconType.Default_16, 20510);

      PROJECT_VISIBILITY_12 = create(UIName.DE("Project"), Text.valueOf("drawing_utensils_12"), IconType.Default_16, 20511);

      PACKAGE_VISIBILITY_12 = create(UIName.DE("Package"), Text.valueOf("box_closed_12"), IconType.Default_16, 20512);

      GARBAGE_16 = create(UIName.DE("Garbage"), Text.valueOf("garbage"), IconType.Default_16, 20529);

      LICENSABLE_NODE_16 = create(UIName.DE("Lizenzierbare Datei"), Text.valueOf("lizenzierbare_datei"), IconType.Default_16, 20536);

      // Choosable with id 20535, between LICENSABLE_NODE_16 (20536) and GARBAGE_16 (20529)
      // numerically.
      CHESS_PIECE_16 = create(UIName.DE("Konzernabschl\u00fcsse"), Text.valueOf("chess_piece_16"), IconType.Choosable_16, 20535);

      // Choosable; its id 20563 continues the 2056x ids used around it.
      STOPWATCH_16 = create(UIName.DE("Fast Close"), Text.valueOf("stopwatch_run"), IconType.Choosable_16, 20563);

      PERIOD_RANGE = create(UIName.DE("Kalender"), Text.valueOf("period_range"), IconType.Default_16, 20672);

      HISTORY_EDIT_16 = create(UIName.DE("Historie \u00e4ndern"), Text.valueOf("history_edit"), IconType.Default_16, 20541);

      KEYBOARD_KEY_16 = create(UIName.DE("Tastaturtaste"), Text.valueOf("keyboard_key"), IconType.Default_16, 20542);

      CLOSE_DOOR_16 = create(UIName.DE("Beenden (DE:Programm)"), Text.valueOf("door"), IconType.Default_16, 20544);

      TABLE_RUN_16 = create(UIName.DE("Startelement w\u00e4hlen"), Text.valueOf("table2_run"), IconType.Default_16, 20545);

      DOCUMENT_FIND_16 = create(UIName.DE("Zu Element navigieren"), Text.valueOf("document_find"), IconType.Default_16, 20546);

      DOCUMENT_INTO_16 = create(UIName.DE("\u00dcbersetzungen importieren"), Text.valueOf("document_into"), IconType.Default_16, 20547);

      DOCUMENT_OUT_16 = create(UIName.DE("\u00dcbersetzungen exportieren"), Text.valueOf("document_out"), IconType.Default_16, 20548);

      TOOLBOX_16 = create(UIName.DE("Schnellzugriffe konfigurieren"), Text.valueOf("toolbox"), IconType.Default_16, 20549);

      // Default_16 with id 20543, so width and height are 16.
      LOCK_11 = create(UIName.DE("Konstante"), Text.valueOf("lock_11"), IconType.Default_16, 20543);

      // MARKER_0 starts the 20551–20560 run described at the declarations.
      MARKER_0 = create(UIName.DE("Sprungmarke 0"), Text.valueOf("marker_0"), IconType.Default_16, 20551);
      MARKER_1 = create(UIName.DE("Sprungmarke 1"), Text.valueOf("marker_1"), IconType.Default_16, 20552);
      MARKER_2 = create(UIName.DE("Sprungmarke 2"), Text.valueOf("marker_2"), IconType.Default_16, 20553);
      MARKER_3 = create(UIName.DE("Sprungmarke 3"), Text.valueOf("marker_3"), IconType.Default_16, 20554);
      MARKER_4 = create(UIName.DE("Sprungmarke 4"), Text.valueOf("marker_4"), IconType.Default_16, 20555);
      MARKER_5 = create(UIName.DE("Sprungmarke 5"), Text.valueOf("marker_5"), IconType.Default_16, 20556);
      MARKER_6 = create(UIName.DE("Sprungmarke 6"), Text.valueOf("marker_6"), IconType.Default_16, 20557);
      MARKER_7 = create(UIName.DE("Sprungmarke 7"), Text.valueOf("marker_7"), IconType.Default_16, 20558);
      MARKER_8 = create(UIName.DE("Sprungmarke 8"), Text.valueOf("marker_8"), IconType.Default_16, 20559);
      MARKER_9 = create(UIName.DE("Sprungmarke 9"), Text.valueOf("marker_9"), IconType.Default_16, 20560);

      // Choosable with id 20565.
      APPS = create(UIName.DE("Apps"), Text.valueOf("blueprint_compasses"), IconType.Choosable_16, 20565);

      INIT_FORM = create(UIName.DE("Unausgef\u00fclltes Formular"), Text.valueOf("initial_form"), IconType.Default_16, 20568);

      BALL_PEN_BLUE = create(UIName.DE("Vorbereiten"), Text.valueOf("ballpen_blue"), IconType.Default_16, 20573);

      EMPLOYEE = create(UIName.DE("Mitarbeiter"), Text.valueOf("employee"), IconType.Default_16, 20569);

      TEAM_LEADER = create(UIName.DE("Teamleiter"), Text.valueOf("teamleader"), IconType.Default_16, 20570);

      TALK = create(UIName.DE("Gespr\u00e4ch"), Text.valueOf("businesspeople2"), IconType.Default_16, 20571);

      SIGN_DOCUMENT = create(UIName.DE("Dokument unterschreiben"), Text.valueOf("sign_document"), IconType.Default_16, 20572);

      ANONYMOUS = create(UIName.DE("Anonym"), Text.valueOf("user_generic2"), IconType.Default_16, 20574);

      // Registered with its own id 20631 and Default_24, unlike the copied twins: it is in the
      // registry and allSymbols, so getAllSymbol16_24 lists it and getAllSymbol16 does not.
      STAR_YELLOW_24 = create(UIName.DE("Stern"), Text.valueOf("star_yellow"), IconType.Default_24, 20631);

      STAR_GREY_24 = create(UIName.DE("Stern (grau)"), Text.valueOf("star_grey"), IconType.Default_24, 20632);

      // RFC symbols are choosable and take 20633 to 20635.
      RFC = create(UIName.DE("RFC"), Text.valueOf("rfc"), IconType.Choosable_16, 20633);

      RFC_REVISION = create(UIName.DE("RFC-Revision"), Text.valueOf("rfc_revision"), IconType.Choosable_16, 20634);

      RFC_TRANSLATION = create(UIName.DE("RFC-\u00dcbersetzung"), Text.valueOf("rfc_translation"), IconType.Choosable_16, 20635);

      EXPERT = create(UIName.DE("Experte"), Text.valueOf("teacher_blackboard"), IconType.Default_16, 20636);

      // Name built with UIName.GLOBAL, so sorting reads it through the same translation as the
      // others.
      GLOBAL = create(UIName.GLOBAL("Global"), Text.valueOf("earth2"), IconType.Default_16, 20637);

      // These two arrows are choosable, unlike most arrow symbols.
      ARROW_DOWN_BLUE = create(UIName.DE("Pfeil unten blau"), Text.valueOf("nav_down_blue"), IconType.Choosable_16, 20638);
      ARROW_UP_BLUE = create(UIName.DE("Pfeil oben blau"), Text.valueOf("nav_up_blue"), IconType.Choosable_16, 20639);

      // Reuses key nav_right_blue of ARROW_RIGHT_16 under id 20646; both stay registered
      // separately.
      ARROW_RIGHT_BLUE = create(UIName.DE("Blauer Pfeil rechts"), Text.valueOf("nav_right_blue"), IconType.Default_16, 20646);
      ARROW_LEFT_BLUE = create(UIName.DE("Blauer Pfeil links"), Text.valueOf("nav_left_blue"), IconType.Default_16, 20647);

      // Document operations are choosable, ids 20640 to 20643.
      DOCUMENT_EDIT = create(UIName.DE("Dokument editieren"), Text.valueOf("document_edit"), IconType.Choosable_16, 20640);
      DOCUMENT_ADD = create(UIName.DE("Dokument hinzuf\u00fcgen"), Text.valueOf("document_add"), IconType.Choosable_16, 20641);
      DOCUMENT_DELETE = create(UIName.DE("Dokument l\u00f6schen"), Text.valueOf("document_delete"), IconType.Choosable_16, 20642);
      DOCUMENT_OK = create(UIName.DE("Dokument best\u00e4tigen"), Text.valueOf("document_ok"), IconType.Choosable_16, 20643);

      // The 100000 range is shared by this block, the navigation pair and the *_VISUAL constants,
      // interleaved; a new id here must be checked against all of them, or create aborts
      // initialization.
      BORDER_PANE = create(UIName.DE("BorderPane"), Text.valueOf("border_pane.png"), IconType.Choosable_16, 100000);
      V_BOX = create(UIName.DE("Vertikale Box"), Text.valueOf("v_box.png"), IconType.Choosable_16, 100001);
      H_BOX = create(UIName.DE("Horizontale Box"), Text.valueOf("h_box.png"), IconType.Choosable_16, 100002);
      TAB_PANE = create(UIName.DE("Reiter"), Text.valueOf("tab_pane.png"), IconType.Choosable_16, 100003);
      MENU_BAR = create(UIName.DE("Men\u00fcleiste"), Text.valueOf("menu_bar.png"), IconType.Choosable_16, 100004);
      MENU = create(UIName.DE("Men\u00fc"), Text.valueOf("menu.png"), IconType.Choosable_16, 100005);
      BUTTON = create(UIName.DE("Button"), Text.valueOf("button"), IconType.Choosable_16, 100006);
      TREE = create(UIName.DE("Baum"), Text.valueOf("tree.png"), IconType.Choosable_16, 100007);
      CALIPER = create(UIName.DE("Schieberegler"), Text.valueOf("caliper.png"), IconType.Choosable_16, 100008);
      KEYBOARD = create(UIName.DE("Eingabe"), Text.valueOf("keyboard"), IconType.Choosable_16, 100009);
      COMBO_BOX = create(UIName.DE("ComboBox"), Text.valueOf("combobox"), IconType.Choosable_16, 100012);

      // Default_16 with ids 100010 and 100011, inside the range used by the choosable layout
      // symbols.
      NAVIGATE_UP = create(UIName.DE("Nach oben navigieren"), Text.valueOf("navigate_up"), IconType.Default_16, 100010);
      NAVIGATE_DOWN = create(UIName.DE("Nach unten navigieren"), Text.valueOf("navigate_down"), IconType.Default_16, 100011);

      // NAVIGATE_DOWN_GREY
      NAVIGATE_DOWN_GREY = create(UIName.DE("Nach unten navigieren"), Text.valueOf("navigate_down_grey"), IconType.Default_16, 20653);

      // CHECKBOX
      CHECKBOX_UNSELECTED = create(UIName.GLOBAL("Checkbox"), Text.valueOf("checkbox_unselected"), IconType.Default_16, 20654);
      // Checkbox state symbols are Default_16; none of them is choosable.
      CHECKBOX_UNSELECTED_HOVER = create(UIName.GLOBAL("Checkbox - Hovered"), Text.valueOf("checkbox_unselected_hover"), IconType.Default_16, 20655);
      CHECKBOX_UNSELECTED_DISABLED = create(UIName.GLOBAL("Checkbox - Disabled"), Text.valueOf("checkbox_unselected_disabled"), IconType.Default_16, 20656);
      CHECKBOX_SELECTED = create(UIName.GLOBAL("Checkbox - Selected"), Text.valueOf("checkbox_selected"), IconType.Default_16, 20657);
      CHECKBOX_SELECTED_HOVER = create(UIName.GLOBAL("Checkbox - Selected - Hovered"), Text.valueOf("checkbox_selected_hover"), IconType.Default_16, 20658);
      CHECKBOX_SELECTED_DISABLED = create(UIName.GLOBAL("Checkbox - Selected - Disabled"), Text.valueOf("checkbox_selected_disabled"), IconType.Default_16, 20659);
      // Takes 20680, after the 20654–20665 run of checkbox and radio-button states; a reused id
      // would be caught by create at class initialization.
      CHECKBOX_SELECTION = create(UIName.GLOBAL("Checkbox - Selection"), Text.valueOf("checkbox_selection"), IconType.Default_16, 20680);

      // RADIOBUTTON
      RADIOBUTTON_UNSELECTED = create(UIName.GLOBAL("Radiobutton"), Text.valueOf("radiobutton_unselected"), IconType.Default_16, 20660);
      // Radio-button states take 20660 to 20665 in creation order.
      RADIOBUTTON_UNSELECTED_HOVER = create(UIName.GLOBAL("Radiobutton - Hovered"), Text.valueOf("radiobutton_unselected_hover"), IconType.Default_16, 20661);
      RADIOBUTTON_UNSELECTED_DISABLED = create(UIName.GLOBAL("Radiobutton - Disabled"), Text.valueOf("radiobutton_unselected_disabled"), IconType.Default_16, 20662);
      RADIOBUTTON_SELECTED = create(UIName.GLOBAL("Radiobutton - Selected"), Text.valueOf("radiobutton_selected"), IconType.Default_16, 20663);
      RADIOBUTTON_SELECTED_HOVER = create(UIName.GLOBAL("Radiobutton - Selected - Hovered"), Text.valueOf("radiobutton_selected_hover"), IconType.Default_16, 20664);
      RADIOBUTTON_SELECTED_DISABLED = create(UIName.GLOBAL("Radiobutton - Selected - Disabled"), Text.valueOf("radiobutton_selected_disabled"), IconType.Default_16, 20665);

      // TREE
      TRIANGLE_EXPAND = create(UIName.DE("Baum - Erweitern"), Text.valueOf("triangle_expand"), IconType.Default_16, 20670);
      // Tree triangles take 20670 and 20671.
      TRIANGLE_COLLAPSE = create(UIName.DE("Baum - Verbergen"), Text.valueOf("triangle_collapse"), IconType.Default_16, 20671);

      // CASCADING
      DIRECTORY = createCascadingSymbol(FILE_16, SMALL_FOLDER_16);
      // DIRECTORY, PASSWORD and the next constant are built from symbols assigned earlier in this
      // block, which the compiler enforces. createCascadingSymbol wraps them in new information;
      // the results carry UIName.NIL as name and are never registered, so valueOf cannot return
      // them.
      PASSWORD = createCascadingSymbol(LABEL_16, SMALL_LOCK_16);
      // Combines FORM_BRAMBLE with a small logo symbol; as with the other cascades, icon type and
      // width come from the combined information.
      LUCANET_DATA_MODEL = createCascadingSymbol(FORM_BRAMBLE, LOGO_LUCANET_16_SMALL);

      // Id 100017, after the 100013–100016 block that follows.
      DELETE_VISUAL = create(UIName.DE("L\u00f6schen"), Text.valueOf("delete_new"), IconType.Default_16, 100017);

      // The sort and create visuals take 100013 to 100016.
      SORT_DOWN_VISUAL = create(UIName.DE("Nach unten verschieben"), Text.valueOf("sort_down_new.png"), IconType.Default_16, 100013);
      SORT_UP_VISUAL = create(UIName.DE("Nach oben verschieben"), Text.valueOf("sort_up_new.png"), IconType.Default_16, 100014);

      CREATE_AFTER_VISUAL = create(UIName.DE("Zeile unterhalb einf\u00fcgen"), Text.valueOf("sort_down_plus_new.png"), IconType.Default_16, 100015);
      CREATE_BEFORE_VISUAL = create(UIName.DE("Zeile oberhalb einf\u00fcgen"), Text.valueOf("sort_up_plus_new.png"), IconType.Default_16, 100016);

      // Created last: the Type constructor stores Symbol.NIL, and nothing in the block reads TYPE
      // before this point.
      TYPE = new Type();
   }

    //one for null symbol
    private Symbol() {
        // Used only for NIL: hands the superclass NIL_INSTANCE and builds information with id 0,
        // which isValidId would reject, but this constructor has no such check. Width and height
        // are fixed at 16.
        super(NIL_INSTANCE);
        this.symbolInformation = SimpleSymbolInformation.create(0, IconType.Default_16, Text.NIL);
        this.name = UIName.NIL;
        this.iconType = IconType.Default_16;
        this.width = 16;
        this.height = 16;
    }

    // Only create calls this. The assert rejects ids of zero or below only when assertions are
    // enabled. Width and height both equal the icon type's size, for example 16 by 16 for
    // Choosable_16 and 24 by 24 for Default_24.
    private Symbol(int id, UIName name, Text iconKey, IconType iconType) {
        super();
        assert isValidId(id);
        this.symbolInformation = SimpleSymbolInformation.create(id, iconType, iconKey);
        this.name = name;
        this.iconType = iconType;
        this.width = iconType.getSize();
        this.height = iconType.getSize();
    }

    // Builds a twin with another icon type. The assert keeps NIL from being copied. Information
    // and name are shared with the source, so the twin's getIconID equals the source's; width
    // comes from the shared information, height from the new icon type.
    private Symbol(@NotNull Symbol symbol, IconType iconType) {
        super();
        assert !symbol.isNIL();
        this.symbolInformation = symbol.symbolInformation;
        this.name = symbol.name;
        this.iconType = iconType;
        this.width = symbolInformation.computeIconWidth();
        this.height = iconType.getSize();
    }

    // Entry point for symbols built from bare information by the factory methods and by decoding.
    // The information chooses the icon type and width, height follows that type and the name is
    // UIName.NIL; the superclass's no-argument constructor runs implicitly.
    Symbol(SymbolInformation symbolInformation) {
        this.symbolInformation = symbolInformation;
        this.name = UIName.NIL;
        this.iconType = symbolInformation.computeIconType();
        this.width = symbolInformation.computeIconWidth();
        this.height = iconType.getSize();
    }

    // True for 1 and above; 0, used by NIL, and negative ids fail.
    private static boolean isValidId(int id) {
        return id > 0;
    }

    // Sorts the choosable symbols by their name translated for the current format context and
    // compared by the global name's string. The context is read once per call, so a locale change
    // between calls changes the order. Strings compare by char code, so upper-case letters sort
    // before lower-case ones.
    @SuppressWarnings("DataFlowIssue")
    public static Symbol[] getChoosableSymbol16() {
        final DataFormatContext dfc = BaseLocaleManager.getDataFormatContext();

        Comparator<Symbol> comparator = Comparator.comparing((Symbol symbol) -> symbol.getName().translate(dfc).getGlobalName().stringValue());

        return choosableSymbols.sorted(comparator).toArray(Symbol.class);
    }

    // Streams allSymbols, keeps sizes of 16 (Default_16, Choosable_16, File) and sorts by
    // translated name. The parallel stream stays ordered, so the sort is stable and equal names
    // keep creation order. Registered 24-pixel symbols such as STAR_YELLOW_24 drop out; twins and
    // cascades were never in the list.
    @SuppressWarnings("DataFlowIssue")
    public static Symbol[] getAllSymbol16() {
        final DataFormatContext dfc = BaseLocaleManager.getDataFormatContext();

        Comparator<Symbol> comparator = Comparator.comparing((Symbol symbol) -> symbol.getName().translate(dfc).getGlobalName().stringValue());

        return allSymbols.stream().parallel().filter(symbol -> symbol.getIconType().getSize() == 16).sorted(comparator).toArray(Symbol[]::new);
    }

    // Same as getAllSymbol16 but also accepts size 24. As every IconType value has size 16 or 24,
    // every symbol in allSymbols passes; the filter only matters if another size is added.
    @SuppressWarnings("DataFlowIssue")
    public static Symbol[] getAllSymbol16_24() {
        final DataFormatContext dfc = BaseLocaleManager.getDataFormatContext();

        Comparator<Symbol> comparator = Comparator.comparing((Symbol symbol) -> symbol.getName().translate(dfc).getGlobalName().stringValue());

        return allSymbols.stream().parallel().filter(symbol -> symbol.getIconType().getSize() == 16 || symbol.getIconType().getSize() == 24).sorted(comparator).toArray(Symbol[]::new);
    }

    // Unlike valueOf, an unknown id yields BULLET_GREY_16 instead of NIL, so callers always get a
    // registered catalogue symbol; ids 0 and -1 both return BULLET_GREY_16. The bare-id decoder
    // and convertNotNIL use this lookup.
    public static Symbol tryValueOf(int iconID) {
        return symbolsById.getOrDefault(iconID, BULLET_GREY_16);
    }

    // No shortcut for zero or one symbol as createMultiSymbol has: every call wraps the given
    // symbols in new cascading information and returns an unregistered symbol named UIName.NIL.
    public static Symbol createCascadingSymbol(Symbol... symbols) {
        return new Symbol(CascadingSymbolInformation.create(symbols));
    }

    // List overload taking the same path as the array form.
    public static Symbol createCascadingSymbol(List<Symbol> symbols) {
        return new Symbol(CascadingSymbolInformation.create(symbols));
    }

    // An empty array gives NIL and a single symbol is returned as is, so a one-element call keeps
    // that instance with its name and registry identity. Two or more are wrapped in multi
    // information, as createFileSymbol does with LOCKED_16.
    public static @NotNull Symbol createMultiSymbol(Symbol... symbols) {
        if (symbols.length == 0) {
            return NIL;
        }
        if (symbols.length == 1) {
            return symbols[0];
        }
        return new Symbol(MultiSymbolInformation.create(symbols));
    }

    // List form with the same zero and one shortcuts; a one-element list returns its element
    // itself.
    public static Symbol createMultiSymbol(List<Symbol> symbols) {
        if (symbols.isEmpty()) {
            return NIL;
        }
        if (symbols.size() == 1) {
            return symbols.get(0);
        }
        return new Symbol(MultiSymbolInformation.create(symbols));
    }

    // Symbols other than NIL are wrapped in disabled information, giving a new unregistered symbol
    // with UIName.NIL as name.
    public static Symbol createDisabledSymbol(Symbol symbol) {
        if (symbol.isNIL()) {
            return symbol; //No disabled symbol exists, so we just return the same symbol without change.
        }
        return new Symbol(DisabledSymbolInformation.create(symbol));
    }

    // Builds a symbol from file-name information. When locked, it is combined with LOCKED_16
    // through createMultiSymbol, which with two symbols always wraps them in multi information.
    public static Symbol createFileSymbol(@NotNull String fileName, boolean locked) {
        Symbol symbol = new Symbol(FileSymbolInformation.create(fileName));
        if (locked) {
            return Symbol.createMultiSymbol(symbol, LOCKED_16);
        }
        return symbol;
    }

    // Registry lookup by id; unknown ids, including 0 and negatives, give NIL. Twins are never
    // returned: the id of BULLET_GREY_24 gives BULLET_GREY_16. Decoding of simple information
    // relies on this lookup.
    public static Symbol valueOf(int iconID) {
        return symbolsById.getOrDefault(iconID, NIL);
    }

    // Returns the registry list itself, in creation order, rather than a sorted array like
    // getChoosableSymbol16.
    public static RList<Symbol> getChoosableSymbols() {
        return choosableSymbols;
    }

    // View over the registry map's values, so iteration follows the HashMap, not creation order;
    // NIL, twins and cascades are absent.
    public static Collection<Symbol> getAllSymbols() {
        return symbolsById.values();
    }

    // Every symbol reports the single shared TYPE instance.
    @Override
    public DataType<Symbol> getDataType() {
        return TYPE;
    }

    // For a copied twin this differs from the type the shared information was created with.
    public IconType getIconType() {
        return iconType;
    }

    // Gives the builder this symbol's type, the symbol and its name before delegating, so they are
    // set by the time the information builds. The information then receives this symbol's icon
    // type, which lets a 24-pixel twin and its 16-pixel source pass different appearances while
    // sharing information.
    public void buildIcon(IconBuilder iconBuilder) {
        iconBuilder.setIconType(this.iconType);
        iconBuilder.setSymbol(this);
        iconBuilder.setName(this.getName());
        symbolInformation.buildIcon(iconType, iconBuilder);
    }

    // Taken from the information, so a twin reports its source's id and a composed symbol reports
    // whatever its information defines.
    public int getIconID() {
        return symbolInformation.getIconID();
    }

    // Fixed at construction: the icon type's size for catalogue symbols, the information's
    // computed width for twins and composed symbols.
    public int getWidth() {
        return width;
    }

    // Always the icon type's size, in every constructor.
    public int getHeight() {
        return height;
    }

    // UIName.NIL for symbols built from bare information, including decoded composed symbols.
    public UIName getName() {
        return name;
    }

    // Called only for two non-NIL symbols. Compares information, name and icon type, returning at
    // the first difference; width and height are left out. BULLET_GREY_16 and BULLET_GREY_24 share
    // information and name but differ in icon type, so they are unequal.
    @Override
    protected boolean equalsNotNIL(Symbol other) {
        if (!this.symbolInformation.equals(other.symbolInformation)) {
            return false;
        }
        if (!name.equals(other.name)) {
            return false;
        }
        if (!iconType.equals(other.iconType)) {
            return false;
        }

        return true;
    }

    // Combines the same three fields equalsNotNIL compares: (info * 31 + name) * 31 + type, so
    // equal symbols hash equally. The int arithmetic wraps silently on overflow.
    @Override
    protected int hashCodeNotNIL() {
        int result = symbolInformation.hashCode();

        result = 31 * result + name.hashCode();
        result = 31 * result + iconType.hashCode();
        return result;
    }

    // Joins the formatted name and the information's formatted text with " - ", both for the same
    // context; symbols named UIName.NIL still get the separator.
    @Override
    protected Text formatNotNIL(DataFormatContext dataFormatContext) {
        return Text.valueOf(name.format(dataFormatContext).stringValue() + " - " + symbolInformation.format(dataFormatContext).stringValue());
    }

    // Registration point for catalogue constants, called only from the static block. A reused id
    // throws IllegalStateException, which inside the static initializer fails class initialization
    // with ExceptionInInitializerError. The new symbol is stored first and then read back from the
    // map for each list and for the return value.
    private static Symbol create(UIName name, Text iconKey, IconType iconType, int iconID) {
        if (symbolsById.containsKey(iconID)) {
            throw new IllegalStateException("there is already a symbol with iconID " + iconID);
        }
        symbolsById.put (iconID, new Symbol(iconID, name, iconKey, iconType));
        if (iconType == IconType.Choosable_16) {
            choosableSymbols.inject(symbolsById.get(iconID));
        }
        allSymbols.add(symbolsById.get(iconID));
        return symbolsById.get(iconID);
    }

    // Also passed as a method reference to the information decoder in decodeNotNIL, which gives it
    // a way to read a Symbol's information.
    public SymbolInformation getSymbolInformation() {
        return symbolInformation;
    }

    // Receiver for icon construction. Symbol.buildIcon calls setIconType, setSymbol and setName
    // first, then hands the builder to the information's buildIcon, which decides which build
    // methods are called.
    public interface IconBuilder {
        void setSymbol(Symbol symbol);

        void setIconType(IconType iconType);

        void setName(@NotNull UIName name);

        void buildSimpleIcon(IconType iconType, int iconID, String iconPath);

        void buildDisabledIcon(Symbol symbol);

        void buildCascadingIcon(List<Symbol> symbols);

        void buildMultiIcon(List<Symbol> symbols);

        void buildFileIcon(String filePath);
    }


    // Data type of symbols. Encoding delegates to the information; decoding parses a key:payload
    // string or, through the extra decoder, a bare icon id; conversion maps numeric data to ids.
    // TYPE is its only instance.
    public static final class Type extends AbstractDataType<Symbol> {

        /**
         * The superclass receives a fixed type number, Symbol.NIL as the null value and the OTHER
         * category; Symbol.NIL is already assigned because TYPE is created last.
         */
        private Type() {
            super(177, Symbol.NIL, ParameterCategory.OTHER);

            // Extra decoder for plain icon ids, separate from the key:payload form handled by
            // decodeNotNIL.
            this.addAdditionalDataDecoder(new DataDecoder<>() {
                @Override
                public Symbol decode(@NotNull String dataString) throws DecodingException {
                    // An empty string decodes to the type's null value instead of failing.
                    if (dataString.isEmpty()) {
                        return Type.this.NIL();
                    }

                    try {
                        // Integer.valueOf accepts a sign, so "-5" parses and falls back to
                        // BULLET_GREY_16 through tryValueOf; "7001" gives BULLET_GREEN_16. " 7001"
                        // with a space, or 3000000000 beyond int range, throws
                        // NumberFormatException.
                        return tryValueOf(Integer.valueOf(dataString));
                    } catch (NumberFormatException e) {
                        // Wraps the parse failure as a DecodingException, keeping the cause.
                        throw DecodingException.notDecodable(dataString, e);
                    }
                }

                @Override
                public int getDecoderID() {
                    return 152;
                }
            });
        }

        @Override
        public UIName getUIName() {
            return UIName.DE("Symbol");
        }

        /**
         * The type's own symbol is IMAGE_16, a registered catalogue constant.
         */
        @Override
        public Symbol getSymbol() {
            return IMAGE_16;
        }

        /**
         * Encoding is left wholly to the information, and the icon type is not written. A twin
         * therefore encodes exactly like its source, and for simple information the string decodes
         * back to the registered 16-pixel symbol.
         */
        @Override
        protected String encodeNotNIL(Symbol symbol) {
            return symbol.symbolInformation.encode();
        }

        /**
         * Splits at the first colon: the text before it selects an information decoder and the
         * rest, which may contain more colons, goes to that decoder. For example "k:a:b" gives key
         * "k" and payload "a:b"; a string without a colon fails at once.
         */
        @Override
        protected Symbol decodeNotNIL(String string) throws DecodingException {
            int separatorIdx = string.indexOf(':');
            if (separatorIdx == -1) {
                throw DecodingException.notDecodable(string);
            }

            // An unknown key gives null here, which the next check turns into a DecodingException
            // naming the key.
            SymbolInformationUtil.SymbolInformationDecoder decoder = SymbolInformationUtil.getSymbolInformationDecoder(string.substring(0, separatorIdx));

            if (decoder == null) {
                throw DecodingException.notDecodable(string, new IllegalStateException("No decoder present for key " + string.substring(0, separatorIdx)));
            }

            // The method reference lets the decoder read the information of any Symbol it handles.
            SymbolInformation symbolInformation = decoder.decodeSymbolInformation(string.substring(separatorIdx + 1), Symbol::getSymbolInformation);

            // Simple information is resolved again through the registry, so the caller gets the
            // registered instance with its name and icon key. An id that is not registered decodes
            // to NIL.
            if (symbolInformation instanceof SimpleSymbolInformation) {
                return Symbol.valueOf(symbolInformation.getIconID());
            } else {
                // Other kinds of information become a fresh unregistered symbol named UIName.NIL,
                // with icon type and width taken from the information.
                return new Symbol(symbolInformation);
            }
        }

        /**
         * Numeric data is read as a double and cast to int, truncating toward zero: 7001.9 gives
         * 7001 and BULLET_GREEN_16, and -0.5 gives 0, which is unregistered, so BULLET_GREY_16.
         * NaN casts to 0, and values beyond int range clamp to Integer.MAX_VALUE or MIN_VALUE,
         * which are not catalogue ids and also fall back. Any other data throws
         * InvalidDataException.
         */
        @Override
        protected Symbol convertNotNIL(Data data) throws InvalidDataException {
            if (data instanceof NumericData) {
                return Symbol.tryValueOf((int) ((NumericData) data).doubleValue());
            }

            throw InvalidDataException.notConvertable(data);
        }
    }
}
