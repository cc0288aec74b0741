/*
 * Supplies the fixed set of data types that this module defines, for the registry that loads
 * providers through ServiceLoader and registers what getDataTypes returns. The list is written out
 * by hand, grouped by package in the order of the imports, so a new data class is only known to
 * the registry once its TYPE is added here and imported. The class keeps no state and relies on
 * its implicit public no-argument constructor, which ServiceLoader needs to create it.
 */
package ln.base_data.spi;

import java.util.Collection;
import java.util.List;

import ln.base_data.DataType;
import ln.base_data.collection.ReadableColumnDefinition;
import ln.base_data.collection.ReadableDataList;
import ln.base_data.collection.ReadableDataMap;
import ln.base_data.connection.ExcelConnectionConfig;
import ln.base_data.connection.FileSystemConnectionConfig;
import ln.base_data.connection.HTTPConnectionConfig;
import ln.base_data.connection.JDBCConnectionConfig;
import ln.base_data.connection.LucaNetConnectionConfig;
import ln.base_data.connection.MDXConnectionConfig;
import ln.base_data.connection.MSAnalysisServicesConnectionConfig;
import ln.base_data.connection.OLAPConnectionConfig;
import ln.base_data.connection.SMTPConnectionConfig;
import ln.base_data.i18n.AnyName;
import ln.base_data.i18n.NameAndAttributes;
import ln.base_data.i18n.UIName;
import ln.base_data.i18n.UIText;
import ln.base_data.locale.LanguageTag;
import ln.base_data.num.CurrencyConversionRate;
import ln.base_data.num.Decimal0;
import ln.base_data.num.Decimal1;
import ln.base_data.num.Decimal10;
import ln.base_data.num.Decimal11;
import ln.base_data.num.Decimal12;
import ln.base_data.num.Decimal13;
import ln.base_data.num.Decimal14;
import ln.base_data.num.Decimal15;
import ln.base_data.num.Decimal16;
import ln.base_data.num.Decimal17;
import ln.base_data.num.Decimal18;
import ln.base_data.num.Decimal2;
import ln.base_data.num.Decimal3;
import ln.base_data.num.Decimal4;
import ln.base_data.num.Float64;
import ln.base_data.num.FormattedFloat64;
import ln.base_data.num.Int16;
import ln.base_data.num.Int32;
import ln.base_data.num.Int64;
import ln.base_data.num.Int8;
import ln.base_data.num.URIPort;
import ln.base_data.other.AnyData;
import ln.base_data.other.Binary;
import ln.base_data.other.Bool;
import ln.base_data.other.DebitCredit;
import ln.base_data.other.FileBinary;
import ln.base_data.other.GenericDetailOutline;
import ln.base_data.other.Image;
import ln.base_data.other.Items;
import ln.base_data.other.MimeType;
import ln.base_data.other.Symbol;
import ln.base_data.other.UUID;
import ln.base_data.other.Unknown;
import ln.base_data.other.UserDefinedDataType;
import ln.base_data.text.ID;
import ln.base_data.text.Identifier;
import ln.base_data.text.Name;
import ln.base_data.text.Password;
import ln.base_data.text.Text;
import ln.base_data.text.TextBlock;
import ln.base_data.text.URIHost;
import ln.base_data.text.URIPathSegment;
import ln.base_data.text.URIScheme;
import ln.base_data.text.VarChar;
import ln.base_data.time.financial.PostingPeriod;
import ln.base_data.time.interval.DateInterval;
import ln.base_data.time.interval.MonthInterval;
import ln.base_data.time.period.Days;
import ln.base_data.time.period.Months;
import ln.base_data.time.period.Time;
import ln.base_data.time.period.TimeMS;
import ln.base_data.time.period.TimeNano;
import ln.base_data.time.point.Date;
import ln.base_data.time.point.DateTime;
import ln.base_data.time.point.Month;
import ln.base_data.time.point.MonthDay;
import ln.base_data.time.point.MonthOfYear;
import ln.base_data.time.point.TimeOfDay;
import ln.base_data.time.point.TimeOfDayMS;
import ln.base_data.time.point.TimeOfDayNano;
import ln.base_data.time.point.UTC;
import ln.base_data.time.point.UTC_MS;
import ln.base_data.time.point.UTC_Nano;
import ln.base_data.uri.DirectoryURI;
import ln.base_data.uri.FileURI;
import ln.base_data.uri.HTTPURI;
import ln.base_data.uri.URI;
import ln.base_data.uri.URIAuthority;
import ln.base_data.uri.URIPath;

/**
 * Provides the TYPE of every data class of this module.
 */
public class CoreStaticDataTypesProviderService implements DataTypesProviderService {

	/**
	 * Each call reads every TYPE field, which triggers initialization of each owning class on
	 * first use, so the first call loads the whole set of data classes at once.
	 */
	@Override
	public Collection<? extends DataType<?>> getDataTypes() {
		// The type witness fixes the element type to DataType<?> so the many different Type
		// classes fit one list. List.of returns an unmodifiable list and throws
		// NullPointerException on a null element, so a TYPE still null during a
		// class-initialization cycle would make this call fail rather than register a gap.
		// Duplicates are not rejected by List.of.
		return List.<DataType<?>>of(
				ReadableColumnDefinition.TYPE,
				ReadableDataList.TYPE,
				ReadableDataMap.TYPE,
				ExcelConnectionConfig.TYPE,
				FileSystemConnectionConfig.TYPE,
				HTTPConnectionConfig.TYPE,
				JDBCConnectionConfig.TYPE,
				LucaNetConnectionConfig.TYPE,
				MDXConnectionConfig.TYPE,
				MSAnalysisServicesConnectionConfig.TYPE,
				OLAPConnectionConfig.TYPE,
				SMTPConnectionConfig.TYPE,
				AnyName.TYPE,
				NameAndAttributes.TYPE,
				UIName.TYPE,
				UIText.TYPE,
				LanguageTag.TYPE,
				CurrencyConversionRate.TYPE,
				Decimal0.TYPE,
				Decimal1.TYPE,
				Decimal10.TYPE,
				Decimal11.TYPE,
				Decimal12.TYPE,
				Decimal13.TYPE,
				Decimal14.TYPE,
				Decimal15.TYPE,
				Decimal16.TYPE,
				Decimal17.TYPE,
				Decimal18.TYPE,
				Decimal2.TYPE,
				Decimal3.TYPE,
				Decimal4.TYPE,
				Float64.TYPE,
				FormattedFloat64.TYPE,
				Int16.TYPE,
				Int32.TYPE,
				Int64.TYPE,
				Int8.TYPE,
				URIPort.TYPE,
				AnyData.TYPE,
				Binary.TYPE,
				Bool.TYPE,
				DebitCredit.TYPE,
				FileBinary.TYPE,
				GenericDetailOutline.TYPE,
				Image.TYPE,
				Items.TYPE,
				MimeType.TYPE,
				Symbol.TYPE,
				UUID.TYPE,
				Unknown.TYPE,
				UserDefinedDataType.TYPE,
				ID.TYPE,
				Identifier.TYPE,
				Name.TYPE,
				Password.TYPE,
				Text.TYPE,
				TextBlock.TYPE,
				URIHost.TYPE,
				URIPathSegment.TYPE,
				URIScheme.TYPE,
				VarChar.TYPE,
				PostingPeriod.TYPE,
				DateInterval.TYPE,
				MonthInterval.TYPE,
				Days.TYPE,
				Months.TYPE,
				Time.TYPE,
				TimeMS.TYPE,
				TimeNano.TYPE,
				Date.TYPE,
				DateTime.TYPE,
				Month.TYPE,
				MonthDay.TYPE,
				MonthOfYear.TYPE,
				TimeOfDay.TYPE,
				TimeOfDayMS.TYPE,
				TimeOfDayNano.TYPE,
				UTC.TYPE,
				UTC_MS.TYPE,
				UTC_Nano.TYPE,
				DirectoryURI.TYPE,
				FileURI.TYPE,
				HTTPURI.TYPE,
				URI.TYPE,
				URIAuthority.TYPE,
				URIPath.TYPE);
	}
}
