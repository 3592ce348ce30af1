// Stand-in for kotlinx-serialization-protobuf (kotlinx.serialization.protobuf.schema): a callback that runs its block.
package kotlinx.serialization.protobuf.schema

class `ProtoBufSchemaGenerator$$ExternalSyntheticLambda0`(private val block: () -> Unit) : () -> Unit {
    override fun invoke() = block()
}
