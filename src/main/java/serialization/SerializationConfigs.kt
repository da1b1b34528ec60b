package serialization

// The app's result descriptors (app.testing.descriptors) under the names the building test uses
// when it reads stored results back: the same wire layout in both directions.

typealias CallTestSerializationConfig = app.testing.descriptors.CallTestResultDescriptor

typealias DownloadTestSerializationConfig = app.testing.descriptors.DownloadTestResultDescriptor

typealias GalreNiaSerializationConfig = app.testing.descriptors.GalreNiaTestResultDescriptor

typealias PingTestSerializationConfig = app.testing.descriptors.PingTestResultDescriptor

typealias UploadTestSerializationConfig = app.testing.descriptors.UploadTestResultDescriptor
