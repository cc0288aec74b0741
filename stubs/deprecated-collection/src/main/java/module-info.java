// Stand-in for the outside module ln.deprecated_collection, written for this project.
module ln.deprecated_collection {
	exports ln.base_collection;
}
