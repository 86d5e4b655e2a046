package us.zoom.zmsg.message.send.processor

import us.zoom.proguard.MessageEmitter

/**
 * FileAndTextProcessor 的默认实现，沿用父类的全部处理逻辑。
 */
class EmitterFileAndTextProcessor(emitter: MessageEmitter): FileAndTextProcessor(emitter)
