// Stand-in for the platform's module com.e1c.annotations.
module com.e1c.annotations {
    exports com.e1c.annotations;
}
