/**
 * The types of ProcessingImage and its enums.
 */
module com.e1c.g5rt.appliedobjects.processingimage.common {
    // Transitive, so modules that require this one also read the api module.
    requires transitive com.e1c.g5rt.appliedobjects.api;

    exports com.e1c.g5rt.appliedobjects.processingimage.common;
}
