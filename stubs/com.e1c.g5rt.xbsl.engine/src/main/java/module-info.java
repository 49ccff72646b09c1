// Stand-in for the platform's module com.e1c.g5rt.xbsl.engine.
module com.e1c.g5rt.xbsl.engine {
    requires transitive com.e1c.g5rt.types;
    requires transitive com.e1c.g5rt.utils.common;

    exports com.e1c.g5rt.xbsl.api;
}
