// Stand-in for the platform's module com.e1c.g5rt.xbsl.mogen.utils.
module com.e1c.g5rt.xbsl.mogen.utils {
    exports com.e1c.g5rt.xbsl.mogen.utils.validators;
}
