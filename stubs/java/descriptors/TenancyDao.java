// Stands for kotlinx.serialization.descriptors.SerialDescriptor under a renamed name (the app's copies of
// the coder interfaces, rentatec.ProtoReader/ProtoWriter/FieldReader/FieldWriter, name it so).
package descriptors;

public interface TenancyDao extends kotlinx.serialization.descriptors.SerialDescriptor {}
