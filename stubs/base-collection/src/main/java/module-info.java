// Stand-in for the outside module com.lucanet.base, written for this project.
module com.lucanet.base {
	exports com.lucanet.base.collection;
	exports com.lucanet.base.collection.iterate;
	exports com.lucanet.base.collection.list;
	exports com.lucanet.base.collection.map;
	exports com.lucanet.base.collection.set;
}
