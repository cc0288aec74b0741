package ln.base_data.other;
import com.lucanet.base.collection.list.WList;
import java.util.List;
import java.util.Map;
import ln.base_data.AbstractUnsortableData;

/**
 * Data type describing a symbol.
 */
public final class Symbol extends AbstractUnsortableData<Symbol> {

    /**
     * Changing this value makes instances serialized under the old value fail to deserialize with
     * InvalidClassException, because Java compares it with the UID stored in the stream.
     */
    private static final  long         serialVersionUID               = 5380353622565322661L;
    /**
     * Static fields are never written into a serialized Symbol, so the contents of this map and of
     * the lists below are never read back from a stream.
     */
    private static final  Map<Integer, Symbol> symbolsById;
    /**
     * Final fixes only the reference, which is set once during class initialization. Whether
     * elements can still be added or removed afterwards depends on WList.
     */
    private static final  WList<Symbol>        allSymbols;
    private static transient final List<Symbol>  transientSymbols;
    /**
     * None of these constants is a compile-time constant, because Symbol is neither a primitive
     * nor a String. The first read of any of them from another class therefore runs Symbol's class
     * initialization, which assigns every static field in this class in one pass.
     */
    public static final Symbol NIL;

    /**
     * None of these fields has an initializer, so Java requires each to be assigned exactly once
     * during class initialization. Their declaration order has no effect on that; only the order
     * of the assignments does. Code running during that initialization that reads one through
     * Symbol.NAME before it is assigned sees null.
     */
    public static final Symbol BULLET_GREEN_16;
    public static final Symbol BULLET_BLUE_16;
    public static final Symbol BULLET_YELLOW_16;
    public static final Symbol BULLET_RED_16;
    public static final Symbol BULLET_GREY_16;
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
    public static final Symbol TRIANGLE_GREEN_24;
    public static final Symbol TRIANGLE_GREY_16;
    public static final Symbol TRIANGLE_RED_16;
    public static final Symbol TRIANGLE_YELLOW_16;

    public static final Symbol FLAG_BLUE_16;
    public static final Symbol FLAG_GREEN_16;
    public static final Symbol FLAG_RED_16;
    public static final Symbol FLAG_YELLOW_16;
    public static final Symbol FLAG_CHECKERED_16;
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

    public static final Symbol LANGUAGE_DE;
    public static final Symbol LANGUAGE_EN;
    public static final Symbol LANGUAGE_ES;
    public static final Symbol LANGUAGE_FR;
    public static final Symbol LANGUAGE_NL;
    public static final Symbol LANGUAGE_RU;
    public static final Symbol LANGUAGE_ZH;

    public static final Symbol PAWN_BLUE_16;
    public static final Symbol PAWN_GREEN_16;
    public static final Symbol PAWN_RED_16;
    public static final Symbol PAWN_YELLOW_16;
    public static final Symbol PAWN_WHITE_16;
    public static final Symbol PAWN_GREY_16;
    public static final Symbol ARROW_RIGHT_16;
    public static final Symbol ARROW_LEFT_16;
    public static final Symbol ARROW_UP_16;
    public static final Symbol ARROW_DOWN_16;
    public static final Symbol BLUE_ARROW_LEFT_16;
    public static final Symbol ARROW_RIGHT_24;
    public static final Symbol ARROW_LEFT_24;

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
    public static final Symbol VIEW_CHART_OVERLAY_24;
    public static final Symbol VIEW_DETAIL_24;
    public static final Symbol VIEW_CHART_16;
    public static final Symbol VIEW_CHART_24;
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
    public static final Symbol EXCEL_16;
    public static final Symbol DOCUMENT_ZOOM_IN_16;
    public static final Symbol DOCUMENT_ZOOM_OUT_16;

    public static final Symbol TEXT_LIST_ORDERED_16;
    public static final Symbol TEXT_LIST_UNORDERED_16;
}
