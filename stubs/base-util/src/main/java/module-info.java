// Stand-in for the outside module ln.base_util, written for this project.
module ln.base_util {
	exports ln.base_util;
}
