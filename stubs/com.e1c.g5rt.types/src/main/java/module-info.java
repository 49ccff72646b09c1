// Stand-in for the platform's module com.e1c.g5rt.types.
module com.e1c.g5rt.types {
    requires transitive com.google.common;

    exports com.e1c.g5rt.types;
    exports com.e1c.g5rt.types.base;
}
