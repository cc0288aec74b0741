// Stand-in for the outside module ln.base_regex, written for this project.
module ln.base_regex {
	exports ln.base_regex.api;
}
