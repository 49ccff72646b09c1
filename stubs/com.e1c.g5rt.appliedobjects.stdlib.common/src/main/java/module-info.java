// Stand-in for the platform's module com.e1c.g5rt.appliedobjects.stdlib.common.
module com.e1c.g5rt.appliedobjects.stdlib.common {
}
