// Stand-in for the runtime's XML reader, on the JDK parser.
package aws.smithy.kotlin.runtime.serde.xml

import org.w3c.dom.Element
import org.w3c.dom.Node
import javax.xml.parsers.DocumentBuilderFactory

class XmlTagReader(val element: Element) {
    private var next: Node? = element.firstChild
    val tagName: String = element.localName

    fun nextTag(): XmlTagReader? {
        var node = next
        while (node != null && node !is Element) node = node.nextSibling
        next = node?.nextSibling
        return (node as Element?)?.let(::XmlTagReader)
    }

    fun drop() { next = null }
}

fun XmlTagReader.tryData() = runCatching { element.textContent }

fun xmlTagReader(payload: ByteArray) = XmlTagReader(
    DocumentBuilderFactory.newInstance().apply { isNamespaceAware = true }.newDocumentBuilder().parse(payload.inputStream()).documentElement,
)
