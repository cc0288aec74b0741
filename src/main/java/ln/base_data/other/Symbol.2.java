package ln.base_data.other;

import java.io.Serializable;
import ln.base_data.AbstractUnsortableData;
import ln.base_data.i18n.UIName;
import ln.base_data.locale.DataFormatContext;
import ln.base_data.text.Text;

/**
 * Declared final, so every Symbol carries exactly the fields declared here and no subclass can add
 * or override state.
 */
public final class Symbol extends AbstractUnsortableData<Symbol> {

	/**
	 * Icon appearance paired with the size returned by getSize. Several appearances share a size,
	 * so the constant itself, not the size, identifies the appearance.
	 */
	public static enum IconType {

		Default_16( 16 ),
		Default_24( 24 ),
		/**
		 * Choosable_16 and File both report 16, the same as Default_16. Code that branches on
		 * getSize alone cannot tell these three apart.
		 */
		Choosable_16( 16 ),
		File( 16 )
		;

		private final int	size;

		/**
		 * The size is fixed per constant where it is declared; Default_24 is the only constant
		 * with 24.
		 */
		private IconType( int size ) {
			this.size = size;
		}

		public int getSize() {
			return size;
		}
	}

	/**
	 * Describes how a {@link Symbol} is formatted, encoded and drawn as an icon.
	 */
	public static interface SymbolInformation extends Serializable {

		/**
		 * The caller passes the appearance, so one symbol may be drawn differently per IconType.
		 * An implementation should cope with every IconType constant, not only the one
		 * computeIconType returns.
		 */
		public void buildIcon( IconType appearance, IconBuilder builder );

		/**
		 * The result depends on the given DataFormatContext, so the same symbol may produce
		 * different Text in different contexts.
		 */
		public Text format( DataFormatContext context );

		public String encode();

		public int getIconID();

		/**
		 * Computed by the implementation independently of the appearance later passed to
		 * buildIcon; nothing in this interface requires the two to match.
		 */
		public Symbol.IconType computeIconType();
		
		/**
		 * Reported separately from computeIconType, so nothing here ties this width to that type's
		 * getSize value.
		 */
		public int computeIconWidth();
	}

	/**
	 * None of these constants has an initializer. Java requires each to be assigned exactly once
	 * during class initialization. Code that reads one from another class's static initializer
	 * while Symbol is still initializing can see null.
	 */
	public static final Symbol					TEXT_LIST_16;
	public static final Symbol					PROJECT_16;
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
	public static final Symbol					LOCK_11;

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

	public static final Symbol					DIRECTORY;
	public static final Symbol					PASSWORD;
	public static final Symbol					LUCANET_DATA_MODEL;
	
	public static final Symbol					DELETE_VISUAL;
	public static final Symbol					SORT_DOWN_VISUAL;
	public static final Symbol					SORT_UP_VISUAL;
	public static final Symbol					CREATE_AFTER_VISUAL;
	public static final Symbol					CREATE_BEFORE_VISUAL;

	/**
	 * Also a blank final, so it likewise must be assigned once during class initialization.
	 */
	public static final Type					TYPE;

	/**
	 * All five instance fields are final, so a Symbol's information, name and icon data cannot
	 * change after construction.
	 */
	private final SymbolInformation				information;
	private final UIName						uiName;
	private final IconType						iconType;
	/**
	 * Held next to information, which also exposes getIconID. The field keeps whatever value was
	 * stored at construction.
	 */
	private final int							iconID;
	private final int							iconWidth;
}
