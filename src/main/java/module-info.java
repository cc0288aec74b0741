/**
 * Declares the data module. It is open, so all its packages allow deep reflection at run time. It
 * exports the data, encoding and locale packages, lists the services it may look up through
 * ServiceLoader, and registers its own built-in data types provider.
 */
open module ln.base_data {
	requires java.sql;
	requires ln.base_util;
	requires org.apache.commons.codec;
	requires annotations;
	requires org.eclipse.collections.impl;
	requires jdk.unsupported;
	requires ln.base_regex;
	requires com.lucanet.base;
	requires java.desktop;
	requires commons.lang;
	requires commons.logging;
	requires ln.deprecated_collection;

	exports ln.base_data.other;
	exports ln.base_data.modeling.table;
	exports ln.base_data.time.period.parsers;
	exports ln.base_data.text;
	exports ln.base_data.num;
	exports ln.base_data.time.financial;
	exports ln.base_data.i18n;
	exports ln.base_locale;
	exports ln.base_encode;
	exports ln.base_data.locale;
	exports ln.base_data.constraints;
	exports ln.base_data.locale.format;
	exports ln.base_data.permission;
	exports ln.base_data.collection;
	exports ln.base_data.time.period;
	exports ln.base_data.time.point;
	exports ln.base_data;
	exports ln.base_data.time;
	exports ln.base_data.locale.dict;
	exports ln.base_data.time.point.parsers;
	exports ln.base_data.connection;
	exports ln.base_data.spi;
	exports ln.base_data.uri;
	exports ln.base_data.time.point.formats;
	exports ln.base_data.other.symbol;
	exports ln.base_data.decode;
	exports ln.base_data.time.interval;
	
	// Each uses clause lets code in this module load implementations of that service with
	// ServiceLoader; without the clause the lookup fails at run time.
	uses ln.base_locale.BaseLocaleManagerService;
	uses ln.base_encode.OTPKeyService;
	uses ln.base_data.spi.DataTypesProviderService;
	uses ln.base_data.permission.StructureService;
	uses ln.base_data.DataService;
	uses ln.base_regex.api.RegExService;
	uses ln.base_data.IconService;
	uses ln.base_data.i18n.LocalizationService;
	
	// Makes CoreStaticDataTypesProviderService one of the implementations that ServiceLoader finds
	// for DataTypesProviderService.
	provides ln.base_data.spi.DataTypesProviderService
		with ln.base_data.spi.CoreStaticDataTypesProviderService;
}
